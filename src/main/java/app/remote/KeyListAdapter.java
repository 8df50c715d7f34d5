package app.remote;

import el0.o_2;

import java.util.List;

import lj0.z_2;

import api.response.KeyInfoResponse;

import app.request.CurrentEmployeeRequest;

import api.CollectionListQuery;

import api2.CorporateApi;

public final class KeyListAdapter implements CollectionListQuery {
    private final CorporateApi api;

    public KeyListAdapter(CorporateApi corporateApi) {
        o_2.f(corporateApi, "api");
        this.api = corporateApi;
    }

    @Override // api.CollectionListQuery
    public z_2<List<KeyInfoResponse>> execute(CurrentEmployeeRequest currentEmployeeRequest) {
        o_2.f(currentEmployeeRequest, "request");
        // The request's only-current-employee flag is the sole argument. The list comes back
        // exactly as the API returns it.
        return this.api.getKeys(currentEmployeeRequest.isOnlyCurrentEmployee());
    }
}
