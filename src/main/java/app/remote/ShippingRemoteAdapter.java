/*
 * Implements LimitApi by passing the request's type and body straight to the API's filterDocs
 * call. It returns the resulting DocumentList Single without any local filtering.
 */
package app.remote;

import api.LimitApi;
import api.response.DocumentList;
import api2.CorporateApi;
import app.request.DocListRequest;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class ShippingRemoteAdapter implements LimitApi {
    private final CorporateApi api;

    public ShippingRemoteAdapter(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<DocumentList> execute(DocListRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.filterDocs(request.getType(), request.getBody());
    }
}
