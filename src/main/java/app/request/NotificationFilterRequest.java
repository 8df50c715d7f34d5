package app.request;

import el0.o_2;

public final class NotificationFilterRequest {
    private final String filterType;
    private final Long notificationId;
    private final String latestUpdateTime;
    /**
     * notificationId and latestUpdateTime are optional and stored as given, possibly null.
     */
    public NotificationFilterRequest(String filterType, Long notificationId, String latestUpdateTime) {
        o_2.f(filterType, "filterType");
        this.filterType = filterType;
        this.notificationId = notificationId;
        this.latestUpdateTime = latestUpdateTime;
    }

}
