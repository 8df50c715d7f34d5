/*
 * Removes a document by passing the request's type and document id to CorporateApi.removeDoc,
 * exposing the outcome as a Completable without a payload.
 */
package app.remote;

import api.ShutdownCommand;
import api2.CorporateApi;
import app.request.DocRequest;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class CompletableUpdater implements ShutdownCommand {
    private final CorporateApi api;

    public CompletableUpdater(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(DocRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.removeDoc(request.getType(), request.getDocId());
    }
}
