package app.remote;

import api.ProgressQuery;
import api.response.ObdeDexTransactionResponse;
import api2.CorporateApi;
import app.request.ObdeDexTransactionInfoRequest;
import lj0.z_2;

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
    public z_2<ObdeDexTransactionResponse> execute(ObdeDexTransactionInfoRequest request) {
        return api.getObdeDexTransaction(request.getCardId(), request.getTransactionId());
    }
}
