/*
 * Loads document metadata for the request's type from CorporateApi.getDocMeta. Nothing else in the
 * request is sent, and the Single is returned without mapping.
 */
package app.remote;

import api.GenreCountQuery;
import api.response.DocMetaResponse;
import api2.CorporateApi;
import app.request.DocMetaRequest;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class NoteFetcher implements GenreCountQuery {

    private final CorporateApi api;

    public NoteFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.GenreCountQuery
    public Single<DocMetaResponse> execute(DocMetaRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.getDocMeta(request.getType());
    }
}
