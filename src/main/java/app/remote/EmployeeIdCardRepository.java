/*
 * Implements EpisodeQuery by looking up an IdCardInfo through getEmployeeIdCard on the
 * CorporateApi with the id from the IdRequest, returning that Single unchanged.
 */
package app.remote;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import api.EpisodeQuery;
import api.response.IdCardInfo;
import app.request.IdRequest;
import api2.CorporateApi;

public final class EmployeeIdCardRepository implements EpisodeQuery {
    private final CorporateApi api;

    public EmployeeIdCardRepository(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<IdCardInfo> execute(IdRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The id is passed through untouched; no range check happens here.
        return this.api.getEmployeeIdCard(request.getId());
    }
}
