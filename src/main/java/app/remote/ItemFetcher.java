/*
 * Creates a credit tranche by sending only the request body to the API, and returns the API's
 * Single response without mapping.
 */
package app.remote;

import api.EventQuery;
import api.response.CreditTranchePaymentOrdersResponse;
import api2.CorporateApi;
import app.request.CreditTranchePaymentOrdersRequest;
import io.reactivex.Single;

public final class ItemFetcher implements EventQuery {

    private final CorporateApi api;

    public ItemFetcher(CorporateApi api) {
        this.api = api;
    }

    @Override
    public Single<CreditTranchePaymentOrdersResponse> fetch(CreditTranchePaymentOrdersRequest request) {
        return api.createCreditTranche(request.getBody());
    }
}
