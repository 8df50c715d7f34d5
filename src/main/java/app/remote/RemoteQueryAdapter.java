/*
 * Serves VideoQuery by sending a CheckB2cSbpTransferRequest's body to
 * CorporateApi.checkB2cTransferDetails and returning the B2cTransferResponse Single as is.
 */
package app.remote;

import api.VideoQuery;
import api.response.B2cTransferResponse;
import api2.CorporateApi;
import app.request.CheckB2cSbpTransferRequest;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteQueryAdapter implements VideoQuery {
    private final CorporateApi api;

    public RemoteQueryAdapter(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.VideoQuery
    public Single<B2cTransferResponse> execute(CheckB2cSbpTransferRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Only the body is forwarded; nothing else from the request is read here.
        return this.api.checkB2cTransferDetails(request.getBody());
    }
}
