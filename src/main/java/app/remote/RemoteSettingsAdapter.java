/*
 * Serves ShowQuery by fetching tax settings from CorporateApi; the EmptyMarkerRequest carries
 * nothing that the call uses.
 */
package app.remote;

import api.ShowQuery;
import api.response.TaxSettingsResponse;
import api2.CorporateApi;
import app.request.EmptyMarkerRequest;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteSettingsAdapter implements ShowQuery {
    private final CorporateApi api;

    public RemoteSettingsAdapter(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.ShowQuery
    public Single<TaxSettingsResponse> execute(EmptyMarkerRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The request is only null-checked; getTaxSettings takes no arguments, so every request
        // yields the same call.
        return this.api.getTaxSettings();
    }
}
