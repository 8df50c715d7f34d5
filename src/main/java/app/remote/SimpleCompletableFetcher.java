package app.remote;


import api.RejectCommand;
import api2.CorporateApi;
import app.request.SetContractorCommentRequest;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Carries out the reject command by sending the request's contractor id and comment to
 * commentContractor on the corporate API. It returns that Completable unchanged.
 */
public final class SimpleCompletableFetcher implements RejectCommand {
    private final CorporateApi api;

    public SimpleCompletableFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.RejectCommand
    public Completable execute(SetContractorCommentRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.commentContractor(request.getContractorId(), request.getComment());
    }
}
