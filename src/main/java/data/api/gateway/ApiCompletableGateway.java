/*
 * Completable interactor over the API service. execute rejects a null request, passes it to the
 * service's completable call and returns that Completable, leaving the caller to decide when to
 * subscribe.
 */
package data.api.gateway;

import api2.ApiService;

import app.interactors.CompletableInteractor;

import app.requests.CompletableRequest;

import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;


public final class ApiCompletableGateway implements CompletableInteractor {

    private final ApiService api;

    public ApiCompletableGateway(ApiService api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.interactors.CompletableInteractor
    public Completable execute(CompletableRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.completable(request);
    }
}
