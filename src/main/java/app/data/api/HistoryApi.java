package app.data.api;

import core.BaseApi;
import java.util.List;
import app.account.PaymentItemModel;
import reactive.Observable2;

public interface HistoryApi extends BaseApi {
    /**
     * Takes a primitive long, so the statement number cannot be null.
     */
    Observable2<List<PaymentItemModel>> getHistory(long statementNumber);
}
