package app.remote;

import api.PlaylistItemQuery;
import api.response.SbpCheckRefundResponse;
import api2.CorporateApi;
import app.request.SbpCheckRefundRequest;
import lj0.z_2;

/**
 * Checks an SBP refund by id and passes the API result through without caching or mapping.
 */
public final class FetchRecordCall implements PlaylistItemQuery {
    private final CorporateApi api;
    
    public FetchRecordCall(CorporateApi api) {
        super();
        this.api = api;
    }
    
    @Override
    public z_2<SbpCheckRefundResponse> execute(SbpCheckRefundRequest request) {
        return api.checkTalleDorDetails(request.getBody());
    }
}
