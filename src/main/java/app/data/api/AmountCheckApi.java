package app.data.api;

import core.BaseApi;
import lj0.z_2;

public interface AmountCheckApi extends BaseApi {

    boolean isAmountValid(String enteredAmount);

    /**
     * Four String parameters in a row; branchCode is a boxed Long.
     */
    z_2<Integer> checkAmount(String clientId, long amount, String currency, Long branchCode, String minAmount, String selectedCurrency, String maxAmount);
}
