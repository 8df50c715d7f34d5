package data.api.gateway;

import api2.ApiService;

import app.interactors.FlagInteractor;

import app.requests.FlagRequest;

import kotlin.jvm.internal.Intrinsics;

import lj0.z_2;

/**
 * Forwards the flag request unchanged and returns the service's single Boolean. A null request
 * throws first.
 */
public final class ApiFlagSingleGateway implements FlagInteractor {

    private final ApiService api;

    public ApiFlagSingleGateway(ApiService api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.interactors.FlagInteractor
    public z_2<Boolean> execute(FlagRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.flag(request);
    }
}
