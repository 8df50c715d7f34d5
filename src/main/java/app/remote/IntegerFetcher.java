/*
 * Carries out the total-count query by calling removeNotifications with the request's filter. It
 * emits the Integer that the corporate API returns, unchanged.
 */
package app.remote;


import api.TotalCountQuery;
import api2.CorporateApi;
import app.request.TotalCountRequest;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class IntegerFetcher implements TotalCountQuery {
    private final CorporateApi api;

    public IntegerFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.TotalCountQuery
    public Single<Integer> execute(TotalCountRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.removeNotifications(request.getFilter());
    }
}
