/*
 * Carries out the update command by asking the corporate API to remove the contractor whose id the
 * RecordId holds. It returns the API's Completable unchanged.
 */
package app.remote;


import api.UpdateCommand;
import api.response.RecordId;
import api2.CorporateApi;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class CompletableFetcher implements UpdateCommand {
    private final CorporateApi api;

    public CompletableFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.UpdateCommand
    public Completable execute(RecordId request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.removeContractor(request.getId());
    }
}
