/*
 * Implements SizeQuery by calling getUnreadNotificationCount on the CorporateApi and returning its
 * Single of Integer.
 */
package app.remote;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import api.SizeQuery;
import app.request.TokenRequest;
import api2.CorporateApi;

public final class UnreadNotificationCountRepository implements SizeQuery {
    private final CorporateApi api;

    public UnreadNotificationCountRepository(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<Integer> execute(TokenRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The TokenRequest is only null-checked; the call itself takes no arguments.
        return this.api.getUnreadNotificationCount();
    }
}
