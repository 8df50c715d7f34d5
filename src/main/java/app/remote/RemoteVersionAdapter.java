/*
 * Serves CounterQuery by fetching the license indicator from CorporateApi; the AlwaysEqualRequest
 * only has to be non-null.
 */
package app.remote;

import api.CounterQuery;
import api.response.IndicatorLicenseResponse;
import api2.CorporateApi;
import app.request.AlwaysEqualRequest;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteVersionAdapter implements CounterQuery {
    private final CorporateApi api;

    public RemoteVersionAdapter(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.CounterQuery
    public Single<IndicatorLicenseResponse> execute(AlwaysEqualRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // getLicenseIndicator takes no input, so the returned Single does not depend on the
        // request.
        return this.api.getLicenseIndicator();
    }
}
