/*
 * Serves ConnectCommand by sending a BlockedAccessEmployeeRequest's id and blocked flag to
 * CorporateApi.setEmployeeBlocked and returning its Completable untouched.
 */
package app.remote;

import api.ConnectCommand;
import api2.CorporateApi;
import app.request.BlockedAccessEmployeeRequest;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteCompletableAdapter implements ConnectCommand {
    private final CorporateApi api;

    public RemoteCompletableAdapter(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.ConnectCommand
    public Completable execute(BlockedAccessEmployeeRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The boolean from isBlocked is forwarded as is, so one adapter serves both true and false
        // values.
        return this.api.setEmployeeBlocked(request.getId(), request.isBlocked());
    }
}
