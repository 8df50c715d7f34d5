/*
 * Boolean interactor over the API service. execute null-checks the BooleanRequest and returns the
 * service's booleanSingle result; that call takes no arguments, so the request's contents do not
 * affect it.
 */
package data.api.gateway;

import api2.ApiService;

import app.interactors.BooleanInteractor;

import app.requests.BooleanRequest;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;


public final class ApiBooleanSingleGateway implements BooleanInteractor {

    private final ApiService api;

    public ApiBooleanSingleGateway(ApiService api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.interactors.BooleanInteractor
    public Single<Boolean> execute(BooleanRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.booleanSingle();
    }
}
