/*
 * Single-item interactor backed by the API service. execute rejects a null ItemRequest with a
 * NullPointerException; otherwise it hands the request to the service's notification call and
 * returns that Single as is.
 */
package data.api.gateway;

import api2.ApiService;

import app.interactors.ItemInteractor;

import app.notifications.Notification;

import app.requests.ItemRequest;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;


public final class ApiAccountSingleGateway implements ItemInteractor {

    private final ApiService api;

    public ApiAccountSingleGateway(ApiService api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.interactors.ItemInteractor
    public Single<Notification> execute(ItemRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.notification(request);
    }
}
