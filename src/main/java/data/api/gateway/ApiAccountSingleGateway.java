package data.api.gateway;

import api2.ApiService;

import app.interactors.ItemInteractor;

import app.notifications.Notification;

import app.requests.ItemRequest;

import kotlin.jvm.internal.Intrinsics;

import lj0.z_2;

/**
 * Despite its name, this forwards an item request to the notification endpoint and returns a
 * single Notification. A null request throws first.
 */
public final class ApiAccountSingleGateway implements ItemInteractor {

    private final ApiService api;

    public ApiAccountSingleGateway(ApiService api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.interactors.ItemInteractor
    public z_2<Notification> execute(ItemRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.notification(request);
    }
}
