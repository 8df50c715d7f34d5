/*
 * Declares two branch queries that both emit lists of PaymentOrder: one filters by strings and a
 * boolean, the other takes a list of codes.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Single;
import java.util.List;
import api.response.CreditTranchePaymentOrdersResponse.PaymentOrder;

public interface BranchApi extends BaseApi {
    Single<List<PaymentOrder>> getBranches(String branchCode, String branchType, String regionCode, boolean cityName);
    Single<List<PaymentOrder>> getBranchesByCodes(List<String> branchCodes);
}
