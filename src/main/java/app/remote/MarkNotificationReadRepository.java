/*
 * Implements ShareCommand by calling markNotificationRead on the CorporateApi with the request's
 * notification id and returning that Completable.
 */
package app.remote;

import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

import api.ShareCommand;
import app.request.MarkNotificationReadRequest;
import api2.CorporateApi;

public final class MarkNotificationReadRepository implements ShareCommand {
    private final CorporateApi api;

    public MarkNotificationReadRepository(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(MarkNotificationReadRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Only the notification id is read from the request, and the Completable completes or
        // fails as the api call does.
        return this.api.markNotificationRead(request.getNotificationId());
    }
}
