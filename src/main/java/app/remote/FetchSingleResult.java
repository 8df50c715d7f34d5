/*
 * Fetches currency rate settings for a branch by passing the request's branch id to CorporateApi
 * and returning that Single as is; with no caching, every execute() makes its own API call.
 */
package app.remote;

import api.RateApi;
import api.response.CurrencyRatesSettingsResponse;
import api2.CorporateApi;
import app.request.CurrencyRatesSettingsRequest;
import io.reactivex.Single;

public final class FetchSingleResult implements RateApi {
    private final CorporateApi api;
    
    public FetchSingleResult(CorporateApi api) {
        super();
        this.api = api;
    }
    
    @Override
    public Single<CurrencyRatesSettingsResponse> execute(CurrencyRatesSettingsRequest request) {
        return api.getCurrencyRatesSettings(request.getBranchId());
    }
}
