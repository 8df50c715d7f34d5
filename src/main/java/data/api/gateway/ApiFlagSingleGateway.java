/*
 * Flag interactor over the API service. execute rejects a null FlagRequest, passes it to the flag
 * call and returns the Single of Boolean unchanged.
 */
package data.api.gateway;

import api2.ApiService;

import app.interactors.FlagInteractor;

import app.requests.FlagRequest;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;


public final class ApiFlagSingleGateway implements FlagInteractor {

    private final ApiService api;

    public ApiFlagSingleGateway(ApiService api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.interactors.FlagInteractor
    public Single<Boolean> execute(FlagRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.flag(request);
    }
}
