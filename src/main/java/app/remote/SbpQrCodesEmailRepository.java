/*
 * Implements DeleteCommand by passing the request body to sendSbpQrCodesByEmail on the
 * CorporateApi and returning that Completable directly.
 */
package app.remote;

import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

import api.DeleteCommand;
import app.request.B2BPaymentLinkEmailRequest;
import api2.CorporateApi;

public final class SbpQrCodesEmailRepository implements DeleteCommand {
    private final CorporateApi api;

    public SbpQrCodesEmailRepository(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(B2BPaymentLinkEmailRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Only the body is read from the request, and it is sent as is.
        return this.api.sendSbpQrCodesByEmail(request.getBody());
    }
}
