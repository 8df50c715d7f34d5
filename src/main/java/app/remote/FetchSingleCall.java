package app.remote;

import api.PlaylistQuery;
import api.response.InvestmentResponse;
import api2.CorporateApi;
import app.request.IdRequest2;
import lj0.z_2;

/**
 * Fetches details for a single id; the request's id is the only value sent.
 */
public final class FetchSingleCall implements PlaylistQuery {
    private final CorporateApi api;
    
    public FetchSingleCall(CorporateApi api) {
        super();
        this.api = api;
    }
    
    @Override
    public z_2<InvestmentResponse> execute(IdRequest2 request) {
        return api.getInvestment(request.getId());
    }
}
