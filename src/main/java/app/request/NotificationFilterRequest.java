/*
 * Notification filter with a required filter type, plus an optional notification id and latest
 * update time.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationFilterRequest {
    private final String filterType;
    private final Long notificationId;
    private final String latestUpdateTime;
    public NotificationFilterRequest(String filterType, Long notificationId, String latestUpdateTime) {
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        this.filterType = filterType;
        // Both optional values may be null, and the class offers no accessors for any field.
        this.notificationId = notificationId;
        this.latestUpdateTime = latestUpdateTime;
    }

}
