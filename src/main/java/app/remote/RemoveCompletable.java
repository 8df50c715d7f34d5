/*
 * Emails an SBP QR code export by passing the request body to CorporateApi.emailExportSbpQrCode.
 * The api's Completable is returned as it is.
 */
package app.remote;


import api.MoveCommand;
import api2.CorporateApi;
import app.request.SbpQrCodeEmailRequest;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class RemoveCompletable implements MoveCommand {

    private final CorporateApi api;

    public RemoveCompletable(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.MoveCommand
    public Completable execute(SbpQrCodeEmailRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.emailExportSbpQrCode(request.getBody());
    }
}
