/*
 * Answers the track-list query by asking the corporate API for the responsible employees and
 * returning the API's Single as it is, with no mapping or caching.
 */
package app.remote;


import api.TrackListQuery;
import api.response.ResponsibleEmployeeResponse;
import api2.CorporateApi;
import app.request.EmptyRequest32;
import io.reactivex.Single;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AllItemsFetcher implements TrackListQuery {
    private final CorporateApi api;

    public AllItemsFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.TrackListQuery
    public Single<List<ResponsibleEmployeeResponse>> execute(EmptyRequest32 request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // getResponsibleEmployees takes no arguments, so every request leads to the same API call.
        return this.api.getResponsibleEmployees();
    }
}
