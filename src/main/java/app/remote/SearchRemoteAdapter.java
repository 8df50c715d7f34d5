/*
 * Implements ProductTitleApi by requesting the confirmation case of one document. It passes the
 * request's doc type and doc id to the API and emits the string the server returns.
 */
package app.remote;

import api.ProductTitleApi;
import api2.CorporateApi;
import app.request.GetConfirmCaseRequest;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class SearchRemoteAdapter implements ProductTitleApi {
    private final CorporateApi api;

    public SearchRemoteAdapter(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<String> execute(GetConfirmCaseRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.getDocConfirmCase(request.getDocType(), request.getDocId());
    }
}
