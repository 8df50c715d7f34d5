package app.remote;

import api.ProgressQuery;
import api.response.ObdeDexTransactionResponse;
import api2.CorporateApi;
import app.request.ObdeDexTransactionInfoRequest;
import io.reactivex.Single;

/**
 * Fetches info for one card transaction; the card id and transaction id are passed, card id first.
 */
public final class ResultCall implements ProgressQuery {
    private final CorporateApi api;
    
    public ResultCall(CorporateApi api) {
        super();
        this.api = api;
    }
    
    @Override
    public Single<ObdeDexTransactionResponse> execute(ObdeDexTransactionInfoRequest request) {
        return api.getObdeDexTransaction(request.getCardId(), request.getTransactionId());
    }
}
