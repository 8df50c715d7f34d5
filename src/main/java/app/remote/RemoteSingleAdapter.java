/*
 * Serves ArtistQuery by loading an employee by the request's id through CorporateApi.getEmployee
 * and returning that Single unchanged.
 */
package app.remote;

import api.ArtistQuery;
import api.response.EmployeeInfoResponse;
import api2.CorporateApi;
import app.request.EmployeeRequest;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteSingleAdapter implements ArtistQuery {
    private final CorporateApi api;

    public RemoteSingleAdapter(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.ArtistQuery
    public Single<EmployeeInfoResponse> execute(EmployeeRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // No caching or mapping happens here; each execute calls getEmployee again.
        return this.api.getEmployee(request.getId());
    }
}
