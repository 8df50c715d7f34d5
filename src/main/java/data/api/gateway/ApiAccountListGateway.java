/*
 * Adapts the item-list interactor to the API service. Each execute call null-checks the
 * notifications request and returns the service's notificationList Single unchanged.
 */
package data.api.gateway;

import api2.ApiService;

import app.interactors.ItemListInteractor;

import app.notifications.Notification;

import app.requests.NotificationsRequest;

import io.reactivex.Single;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class ApiAccountListGateway implements ItemListInteractor {

    private final ApiService api;

    public ApiAccountListGateway(ApiService api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.interactors.ItemListInteractor
    public Single<List<? extends Notification>> execute(NotificationsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The raw Single cast lets the service's result be returned as the wildcard list type;
        // element types are not checked at runtime.
        return (Single) api.notificationList(request);
    }
}
