/*
 * Declares one call that emits an AccountTokenResponse through an RxJava Single.
 */
package app.data.api;

import core.BaseApi;
import auth.token.model.AccountTokenResponse;
import io.reactivex.Single;

public interface CurrencyApi extends BaseApi {

    Single<AccountTokenResponse> getCurrencyRates();
}
