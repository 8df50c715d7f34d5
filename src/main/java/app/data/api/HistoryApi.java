package app.data.api;

import core.BaseApi;
import java.util.List;
import app.account.PaymentItemModel;
import lj0.z_2;

public interface HistoryApi extends BaseApi {
    /**
     * Takes a primitive long, so the statement number cannot be null.
     */
    z_2<List<PaymentItemModel>> getHistory(long statementNumber);
}
