/*
 * Fetches currency conversion rates, sending only the request's account-required flag, and returns
 * the API's Single as it is, with nothing cached between calls.
 */
package app.remote;

import api.AccountDetailsApi;
import api.response.CurrencyConversionRatesResponse;
import api2.CorporateApi;
import app.request.CurrencyConversionRatesRequest;
import io.reactivex.Single;

public final class ResourceFetcher implements AccountDetailsApi {

    private final CorporateApi api;

    public ResourceFetcher(final CorporateApi api) {
        this.api = api;
    }

    @Override
    public Single<CurrencyConversionRatesResponse> fetch(CurrencyConversionRatesRequest request) {
        return api.getCurrencyConvertRates(request.isAccountRequired());
    }
}
