package app.data.api;

import core.BaseApi;
import lj0.z_2;
import auth.token.model.AccountTokenResponse;

public interface CurrencyApi extends BaseApi {

    /**
     * Takes no arguments and emits an AccountTokenResponse.
     */
    z_2<AccountTokenResponse> getCurrencyRates();
}
