/*
 * Looks up the default bank for an SBP recipient by passing the request body straight to
 * CorporateApi and returning the resulting Single without caching or mapping.
 */
package app.remote;

import api.ThumbnailQuery;
import api.response.SbpDefaultBankResponse;
import api2.CorporateApi;
import app.request.SbpDefaultBankRequest;
import io.reactivex.Single;

public final class FetchItemCall implements ThumbnailQuery {
    private final CorporateApi api;
    
    public FetchItemCall(CorporateApi api) {
        super();
        this.api = api;
    }
    
    @Override
    public Single<SbpDefaultBankResponse> execute(SbpDefaultBankRequest request) {
        return api.getSbpRecipientDefaultBankId(request.getBody());
    }
}
