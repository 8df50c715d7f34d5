/*
 * Asks the API for a currency conversion rate using the request's amount, currencies, accounts,
 * bank code and dates.
 */
package app.remote;

import api.ProductDetailsApi;
import api.response.CurrencyRateOnlineResponse;
import api2.CorporateApi;
import app.request.CurrencyRateOnlineRequest;
import io.reactivex.Single;
import java.math.BigDecimal;

public final class PriceQuoteFetcher implements ProductDetailsApi {

    private final CorporateApi api;

    public PriceQuoteFetcher(final CorporateApi api) {
        this.api = api;
    }

    @Override
    public Single<CurrencyRateOnlineResponse> fetch(CurrencyRateOnlineRequest request) {
        // Only the amount is converted, into a BigDecimal; the other nine fields pass through as
        // given, in the order in which the API method lists its parameters.
        return api.getCurrencyConvertRate(new BigDecimal(request.getAmount()),
                request.getPurchaseAmountType(),
                request.getDocDate(), request.getBic(),
                request.getSaleCurrency(),
                request.getSaleAccount(),
                request.getPurchaseCurrency(),
                request.getPurchaseAccount(),
                request.getCommissionAccount(),
                request.getExecuteDate());
    }
}
