package app.remote;


import api.EnableCommand;
import api2.CorporateApi;
import app.request.DocumentReadRequest;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Carries out the enable command by passing the request's type, document id and read flag to
 * setDocRead on the corporate API. It returns the resulting Completable unchanged.
 */
public final class ThreeArgCompletableFetcher implements EnableCommand {
    private final CorporateApi api;

    public ThreeArgCompletableFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.EnableCommand
    public Completable execute(DocumentReadRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.setDocRead(request.getType(), request.getDocId(), request.isRead());
    }
}
