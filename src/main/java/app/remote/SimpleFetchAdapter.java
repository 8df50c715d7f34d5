package app.remote;

import el0.o_2;

import lj0.z_2;

import app.request.ClientConfirmSettingsRequest;

import api.response.ConfirmTypesResponse;

import api.RatingQuery;

import api2.CorporateApi;

public final class SimpleFetchAdapter implements RatingQuery {
    private final CorporateApi api;

    public SimpleFetchAdapter(CorporateApi corporateApi) {
        o_2.f(corporateApi, "api");
        this.api = corporateApi;
    }

    @Override // api.RatingQuery
    public z_2<ConfirmTypesResponse> execute(ClientConfirmSettingsRequest request) {
        o_2.f(request, "request");
        // The request carries nothing used here. The API call takes no arguments, so every request
        // makes the same call.
        return this.api.getClientConfirmSettings();
    }
}
