/*
 * Implements OpenCommand by passing the request's document type, document id and body to
 * setDocStatus on the CorporateApi and handing back that Completable.
 */
package app.remote;

import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

import api.OpenCommand;
import app.request.ChangeDocStatusRequest;
import api2.CorporateApi;

public final class DocStatusRepository implements OpenCommand {
    private final CorporateApi api;

    public DocStatusRepository(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(ChangeDocStatusRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // No mapping is applied, so any error from the api call reaches the subscriber unchanged.
        return this.api.setDocStatus(request.getDocType(), request.getDocId(), request.getBody());
    }
}
