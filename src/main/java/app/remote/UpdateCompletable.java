/*
 * Marks or unmarks a document by sending the request's type, document id and mark flag to
 * CorporateApi.markDoc. The Completable is returned unchanged.
 */
package app.remote;


import api.RenameCommand;
import api2.CorporateApi;
import app.request.DocumentMarkRequest;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class UpdateCompletable implements RenameCommand {

    private final CorporateApi api;

    public UpdateCompletable(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.RenameCommand
    public Completable execute(DocumentMarkRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.markDoc(request.getType(), request.getDocId(), request.isMark());
    }
}
