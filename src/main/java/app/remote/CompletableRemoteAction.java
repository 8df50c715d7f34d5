package app.remote;

import api.RefreshCommand;
import api2.CorporateApi;
import app.request.DocumentIdRequest;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class CompletableRemoteAction implements RefreshCommand {
    private final CorporateApi api;

    public CompletableRemoteAction(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.RefreshCommand
    public Completable execute(DocumentIdRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Only the document id is sent to createContractorFromDocument. The command returns that
        // call's Completable result directly.
        return this.api.createContractorFromDocument(request.getDocId());
    }
}
