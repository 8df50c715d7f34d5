/*
 * Returns CorporateApi.getEmployeeList for the KeywordListQuery contract. The request is only
 * checked for null; none of its contents are sent.
 */
package app.remote;

import api.KeywordListQuery;
import api.response.EmployeeResponse;
import api2.CorporateApi;
import app.request.EmptyRequest6;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ListFetcher implements KeywordListQuery {

    private final CorporateApi api;

    public ListFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.KeywordListQuery
    public Single<List<EmployeeResponse>> execute(EmptyRequest6 request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.getEmployeeList();
    }
}
