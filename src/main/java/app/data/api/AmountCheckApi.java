/*
 * Declares a synchronous check of an amount string and an RxJava count call whose boxed Long
 * branchCode admits null.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Single;

public interface AmountCheckApi extends BaseApi {

    boolean isAmountValid(String enteredAmount);

    Single<Integer> checkAmount(String clientId, long amount, String currency, Long branchCode, String minAmount, String selectedCurrency, String maxAmount);
}
