/*
 * Fetches a CertKeyResponse for one employee by passing the request's employee id to
 * CorporateApi.getEsEmployee and returning that Single unchanged.
 */
package app.remote;

import api.AlbumQuery;
import api.response.CertKeyResponse;
import api2.CorporateApi;
import app.request.EmployeeIdRequest;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSingleFetcher implements AlbumQuery {
    private final CorporateApi api;

    public ItemSingleFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<CertKeyResponse> execute(EmployeeIdRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.getEsEmployee(request.getEmployeeId());
    }
}
