package app.remote;


import api.ApproveCommand;
import api2.CorporateApi;
import app.request.DocSaveAttachRequest;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Carries out the approve command by sending the request's type, document id and body to
 * addDocAttachments on the corporate API. It returns that Completable as it is.
 */
public final class KeyedCompletableFetcher implements ApproveCommand {
    private final CorporateApi api;

    public KeyedCompletableFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.ApproveCommand
    public Completable execute(DocSaveAttachRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.addDocAttachments(request.getType(), request.getDocId(), request.getBody());
    }
}
