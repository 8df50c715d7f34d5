package app.remote;


import api.CloseCommand;
import api2.CorporateApi;
import app.request.ChangeCloudKeyPasswordRequest;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Carries out the close command by passing the request's key id and body to
 * changeCloudEsKeyPassword on the corporate API. It returns the resulting Completable unchanged.
 */
public final class PairCompletableFetcher implements CloseCommand {
    private final CorporateApi api;

    public PairCompletableFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.CloseCommand
    public Completable execute(ChangeCloudKeyPasswordRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.changeCloudEsKeyPassword(request.getKeyId(), request.getBody());
    }
}
