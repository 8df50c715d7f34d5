/*
 * Completable interactor that takes a list of strings. execute null-checks the list and forwards
 * it to the service's completableList call.
 */
package data.api.gateway;

import api2.ApiService;

import app.interactors.StringListCompletableInteractor;

import io.reactivex.Completable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class ApiListCompletableGateway implements StringListCompletableInteractor {

    private final ApiService api;

    public ApiListCompletableGateway(ApiService api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.interactors.StringListCompletableInteractor
    public Completable execute(List<? extends String> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The cast only narrows the wildcard type to List of String; the same list object is
        // passed on, not a copy.
        return api.completableList((List<String>) request);
    }
}
