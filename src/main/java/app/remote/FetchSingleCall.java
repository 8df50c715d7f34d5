/*
 * Loads one investment by the request's id through CorporateApi.getInvestment, returning the API's
 * Single directly, so its errors and threading come from that call.
 */
package app.remote;

import api.PlaylistQuery;
import api.response.InvestmentResponse;
import api2.CorporateApi;
import app.request.IdRequest2;
import io.reactivex.Single;

public final class FetchSingleCall implements PlaylistQuery {
    private final CorporateApi api;
    
    public FetchSingleCall(CorporateApi api) {
        super();
        this.api = api;
    }
    
    @Override
    public Single<InvestmentResponse> execute(IdRequest2 request) {
        return api.getInvestment(request.getId());
    }
}
