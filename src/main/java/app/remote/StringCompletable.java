/*
 * Deactivates an SBP QR code by passing the request string directly to
 * CorporateApi.deactivateSbpQrCode. A null string is rejected.
 */
package app.remote;


import api.StringCommand;
import api2.CorporateApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class StringCompletable implements StringCommand {

    private final CorporateApi api;

    public StringCompletable(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.StringCommand
    public Completable execute(String request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.deactivateSbpQrCode(request);
    }
}
