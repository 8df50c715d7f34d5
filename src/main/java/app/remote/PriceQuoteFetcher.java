package app.remote;

import api.ProductDetailsApi;
import api.response.CurrencyRateOnlineResponse;
import api2.CorporateApi;
import app.request.CurrencyRateOnlineRequest;
import java.math.BigDecimal;
import lj0.z_2;

public final class PriceQuoteFetcher implements ProductDetailsApi {

    private final CorporateApi api;

    public PriceQuoteFetcher(final CorporateApi api) {
        this.api = api;
    }

    @Override
    public z_2<CurrencyRateOnlineResponse> fetch(CurrencyRateOnlineRequest request) {
        // The amount is converted to BigDecimal here. The ten arguments are passed by position, so
        // keep this order in step with the parameter list of getCurrencyConvertRate.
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
