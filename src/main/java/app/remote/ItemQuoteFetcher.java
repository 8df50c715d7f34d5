/*
 * Looks up QR-code data by the request's QR id alone, and passes the API's Single through with no
 * mapping or caching.
 */
package app.remote;

import api.TagQuery;
import api.response.SbpB2bQrCodeDataResponse;
import api2.CorporateApi;
import app.request.SbpB2bQrCodeDataRequest;
import io.reactivex.Single;

public final class ItemQuoteFetcher implements TagQuery {

    private final CorporateApi api;

    public ItemQuoteFetcher(final CorporateApi api) {
        this.api = api;
    }

    @Override
    public Single<SbpB2bQrCodeDataResponse> fetch(SbpB2bQrCodeDataRequest request) {
        return api.getSbpB2bQrCodeData(request.getQrId());
    }
}
