/*
 * Implements NoteQuery by calling getNotifications on the CorporateApi and returning its Single of
 * NotificationsResponse unchanged.
 */
package app.remote;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import api.NoteQuery;
import api.response.NotificationsResponse;
import app.request.ReportRequest;
import api2.CorporateApi;

public final class NotificationsRepository implements NoteQuery {
    private final CorporateApi api;

    public NotificationsRepository(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<NotificationsResponse> execute(ReportRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The api call has no parameters; the ReportRequest is checked for null but not otherwise
        // read.
        return this.api.getNotifications();
    }
}
