package app.remote;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import lj0.z_2;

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
    public z_2<List<KeyInfoResponse>> execute(CurrentEmployeeRequest currentEmployeeRequest) {
        Intrinsics.checkNotNullParameter(currentEmployeeRequest, "request");
        // The request's only-current-employee flag is the sole argument. The list comes back
        // exactly as the API returns it.
        return this.api.getKeys(currentEmployeeRequest.isOnlyCurrentEmployee());
    }
}
