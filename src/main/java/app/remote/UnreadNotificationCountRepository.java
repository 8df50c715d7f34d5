package app.remote;

import kotlin.jvm.internal.Intrinsics;

import api.SizeQuery;
import app.request.TokenRequest;
import lj0.z_2;
import api2.CorporateApi;

/**
 * Returns the unread notification count.
 */
public final class UnreadNotificationCountRepository implements SizeQuery {
    private final CorporateApi api;

    public UnreadNotificationCountRepository(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public z_2<Integer> execute(TokenRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The request is only null-checked. The API call takes no arguments.
        return this.api.getUnreadNotificationCount();
    }
}
