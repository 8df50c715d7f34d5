/*
 * Sends a ConfirmTypeSetRequest body to CorporateApi.confirmClientSettings. The resulting Single
 * list of objects is returned without mapping.
 */
package app.remote;

import api.ObjectListQuery;
import api2.CorporateApi;
import app.request.ConfirmTypeSetRequest;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ListObjectFetcher implements ObjectListQuery {

    private final CorporateApi api;

    public ListObjectFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.ObjectListQuery
    public Single<List<Object>> execute(ConfirmTypeSetRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.confirmClientSettings(request.getBody());
    }
}
