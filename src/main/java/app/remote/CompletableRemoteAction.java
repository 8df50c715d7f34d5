package app.remote;

import api.RefreshCommand;
import api2.CorporateApi;
import app.request.DocumentIdRequest;
import kotlin.jvm.internal.Intrinsics;
import lj0.b_2;

public final class CompletableRemoteAction implements RefreshCommand {
    private final CorporateApi api;

    public CompletableRemoteAction(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.RefreshCommand
    public b_2 execute(DocumentIdRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Only the document id is sent to createContractorFromDocument. The command returns that
        // call's b_2 result directly.
        return this.api.createContractorFromDocument(request.getDocId());
    }
}
