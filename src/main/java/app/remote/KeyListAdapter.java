/*
 * Fetches the key list from the corporate API, passing only the request's flag for whether to
 * limit the list to the current employee.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import java.util.List;


import api.response.KeyInfoResponse;

import app.request.CurrentEmployeeRequest;

import api.CollectionListQuery;

import api2.CorporateApi;

public final class KeyListAdapter implements CollectionListQuery {
    private final CorporateApi api;

    public KeyListAdapter(CorporateApi corporateApi) {
        Intrinsics.checkNotNullParameter(corporateApi, "api");
        this.api = corporateApi;
    }

    @Override // api.CollectionListQuery
    public Single<List<KeyInfoResponse>> execute(CurrentEmployeeRequest currentEmployeeRequest) {
        Intrinsics.checkNotNullParameter(currentEmployeeRequest, "request");
        // The boolean flag is the only value read from the request, and the API's Single is
        // returned without wrapping.
        return this.api.getKeys(currentEmployeeRequest.isOnlyCurrentEmployee());
    }
}
