/*
 * Loads a single corporate card transaction through CorporateApi, passing the request's card id
 * and then its transaction id in that order, and returns the API's Single untouched.
 */
package app.remote;

import api.ProgressQuery;
import api.response.CorporateCardTransactionResponse;
import api2.CorporateApi;
import app.request.CorporateCardTransactionInfoRequest;
import io.reactivex.Single;

public final class ResultCall implements ProgressQuery {
    private final CorporateApi api;
    
    public ResultCall(CorporateApi api) {
        super();
        this.api = api;
    }
    
    @Override
    public Single<CorporateCardTransactionResponse> execute(CorporateCardTransactionInfoRequest request) {
        return api.getCorporateCardTransaction(request.getCardId(), request.getTransactionId());
    }
}
