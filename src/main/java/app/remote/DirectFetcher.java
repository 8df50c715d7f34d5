package app.remote;

import api.CardBalanceApi;
import api.response.PaymentCreditLinesResponse;
import api2.CorporateApi;
import app.request.NoFieldsRequest;
import lj0.z_2;

public final class DirectFetcher implements CardBalanceApi {

    private final CorporateApi api;

    public DirectFetcher(final CorporateApi api) {
        this.api = api;
    }

    /**
     * The request is never read. Every call reaches getPaymentCreditLines.
     */
    @Override
    public z_2<PaymentCreditLinesResponse> fetch(NoFieldsRequest request) {
        return api.getPaymentCreditLines();
    }
}
