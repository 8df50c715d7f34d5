package app.data.api;

import core.BaseApi;
import java.util.List;
import reactive.Observable2;
import api.response.CreditTranchePaymentOrdersResponse.PaymentOrder;

public interface BranchApi extends BaseApi {
    /**
     * Three String filters come before a boolean, and the Strings must stay in order.
     */
    Observable2<List<PaymentOrder>> getBranches(String branchCode, String branchType, String regionCode, boolean cityName);
    Observable2<List<PaymentOrder>> getBranchesByCodes(List<String> branchCodes);
}
