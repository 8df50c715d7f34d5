package app.remote;

import api.AccountDetailsApi;
import api.response.CurrencyConversionRatesResponse;
import api2.CorporateApi;
import app.request.CurrencyConversionRatesRequest;
import lj0.z_2;

public final class ResourceFetcher implements AccountDetailsApi {

    private final CorporateApi api;

    public ResourceFetcher(final CorporateApi api) {
        this.api = api;
    }

    /**
     * isAccountRequired is the only request field sent. Every call reaches the API.
     */
    @Override
    public z_2<CurrencyConversionRatesResponse> fetch(CurrencyConversionRatesRequest request) {
        return api.getCurrencyConvertRates(request.isAccountRequired());
    }
}
