/*
 * Sends the request body to CorporateApi.setTaxSettings and returns the Completable, which signals
 * only success or failure with no payload.
 */
package app.remote;

import api.MarkWatchedCommand;
import api2.CorporateApi;
import app.request.RequestBodyHolder;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class SetTaxSettingsCall implements MarkWatchedCommand {
    private final CorporateApi api;

    public SetTaxSettingsCall(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(RequestBodyHolder request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.setTaxSettings(request.getBody());
    }
}
