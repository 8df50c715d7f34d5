/*
 * Declares one query that takes a long number and emits a list of PaymentItemModel.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Single;
import java.util.List;
import app.account.PaymentItemModel;

public interface HistoryApi extends BaseApi {
    Single<List<PaymentItemModel>> getHistory(long statementNumber);
}
