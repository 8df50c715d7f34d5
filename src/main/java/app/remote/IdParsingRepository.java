/*
 * Creates a document by calling createDocument on the CorporateApi with the request's type and
 * serialized body. It then turns the raw response into a DocId by parsing it as a decimal long.
 */
package app.remote;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import api.SeriesQuery;
import api.response.DocId;
import app.request.DocSaveRequest;
import api2.CorporateApi;

public final class IdParsingRepository implements SeriesQuery {
    private final CorporateApi api;

    public IdParsingRepository(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    private DocId parseId(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A response that is not a String becomes null here and fails the null check on the next
        // line.
        String str = it instanceof String ? (String) it : null;
        Intrinsics.checkNotNull(str);
        // For example, "42" becomes DocId(42). A non-numeric string throws NumberFormatException,
        // which map turns into an error on the returned Single.
        return new DocId(Long.parseLong(str));
    }

    @Override
    public Single<DocId> execute(DocSaveRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single response = this.api.createDocument(request.getType(), request.toBody()).map(o -> parseId(o));
        Intrinsics.checkNotNullExpressionValue(response, "map(...)");
        return response;
    }
}
