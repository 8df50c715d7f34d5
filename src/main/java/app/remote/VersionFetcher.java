/*
 * Returns CorporateApi.getDocConfirmSessionId as a Single string. The request is only
 * null-checked; none of its contents are sent.
 */
package app.remote;

import api.NameApi;
import api2.CorporateApi;
import app.request.RequestDefaults;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class VersionFetcher implements NameApi {

    private final CorporateApi api;

    public VersionFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.NameApi
    public Single<String> execute(RequestDefaults request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.getDocConfirmSessionId();
    }
}
