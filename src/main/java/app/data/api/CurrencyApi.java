package app.data.api;

import core.BaseApi;
import reactive.Observable2;
import auth.token.model.AccountTokenResponse;

public interface CurrencyApi extends BaseApi {

    /**
     * Takes no arguments and emits an AccountTokenResponse.
     */
    Observable2<AccountTokenResponse> getCurrencyRates();
}
