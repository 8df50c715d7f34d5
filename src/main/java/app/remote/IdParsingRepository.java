package app.remote;

import kotlin.jvm.internal.Intrinsics;

import api.SeriesQuery;
import api.response.DocId;
import app.request.DocSaveRequest;
import lj0.z_2;
import api2.CorporateApi;

/**
 * Creates a document and returns its new id.
 */
public final class IdParsingRepository implements SeriesQuery {
    private final CorporateApi api;

    public IdParsingRepository(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    private DocId parseId(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Only a String reply is accepted. Any other type becomes null and fails checkNotNull. The
        // string must parse as a long: "123" gives DocId(123).
        String str = it instanceof String ? (String) it : null;
        Intrinsics.checkNotNull(str);
        return new DocId(Long.parseLong(str));
    }

    @Override
    public z_2<DocId> execute(DocSaveRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        z_2 response = this.api.createDocument(request.getType(), request.toBody()).B(o -> parseId(o));
        Intrinsics.checkNotNullExpressionValue(response, "map(...)");
        return response;
    }
}
