package app.data.api;

import core.BaseApi;
import java.util.List;
import lj0.z_2;
import api.response.CreditTranchePaymentOrdersResponse.PaymentOrder;

public interface BranchApi extends BaseApi {
    /**
     * Three String filters come before a boolean, and the Strings must stay in order.
     */
    z_2<List<PaymentOrder>> getBranches(String branchCode, String branchType, String regionCode, boolean cityName);
    z_2<List<PaymentOrder>> getBranchesByCodes(List<String> branchCodes);
}
