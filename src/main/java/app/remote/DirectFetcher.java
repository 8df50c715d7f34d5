/*
 * Gets payment credit lines; the request has no fields and is ignored, so every call makes the
 * same API request.
 */
package app.remote;

import api.CardBalanceApi;
import api.response.PaymentCreditLinesResponse;
import api2.CorporateApi;
import app.request.NoFieldsRequest;
import io.reactivex.Single;

public final class DirectFetcher implements CardBalanceApi {

    private final CorporateApi api;

    public DirectFetcher(final CorporateApi api) {
        this.api = api;
    }

    @Override
    public Single<PaymentCreditLinesResponse> fetch(NoFieldsRequest request) {
        return api.getPaymentCreditLines();
    }
}
