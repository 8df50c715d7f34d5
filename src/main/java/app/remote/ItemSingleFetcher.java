package app.remote;

import api.AlbumQuery;
import api.response.CertKeyResponse;
import api2.CorporateApi;
import app.request.EmployeeIdRequest;
import kotlin.jvm.internal.Intrinsics;
import lj0.z_2;

public final class ItemSingleFetcher implements AlbumQuery {
    private final CorporateApi api;

    public ItemSingleFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Only the employee id is sent. Each call reaches the API again, with no caching here.
     */
    @Override
    public z_2<CertKeyResponse> execute(EmployeeIdRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.getEsEmployee(request.getEmployeeId());
    }
}
