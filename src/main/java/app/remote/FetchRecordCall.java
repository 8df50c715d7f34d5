/*
 * Runs an SBP refund check: the request body goes unchanged to CorporateApi.checkTalleDorDetails,
 * and the response comes back as produced, with no cache or transformation.
 */
package app.remote;

import api.PlaylistItemQuery;
import api.response.SbpCheckRefundResponse;
import api2.CorporateApi;
import app.request.SbpCheckRefundRequest;
import io.reactivex.Single;

public final class FetchRecordCall implements PlaylistItemQuery {
    private final CorporateApi api;
    
    public FetchRecordCall(CorporateApi api) {
        super();
        this.api = api;
    }
    
    @Override
    public Single<SbpCheckRefundResponse> execute(SbpCheckRefundRequest request) {
        return api.checkTalleDorDetails(request.getBody());
    }
}
