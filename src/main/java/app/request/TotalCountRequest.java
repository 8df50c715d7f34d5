package app.request;

/**
 * Request for the number of the client's notifications that match a filter: those newer than a
 * moment, or the one with a given id.
 */
public final class TotalCountRequest implements ApiRequest {
    public static final Companion Companion = new Companion();

    private final NotificationFilterRequest filter;

    public TotalCountRequest(NotificationFilterRequest filter) {
        this.filter = filter;
    }

    public NotificationFilterRequest getFilter() {
        return filter;
    }

    public static final class Companion {
        private Companion() {
        }

        /** Notifications that arrived after latestUpdateTime. */
        public TotalCountRequest countNewRequest(String latestUpdateTime) {
            return new TotalCountRequest(new NotificationFilterRequest("NEW", null, latestUpdateTime));
        }

        /** The notification with this id. */
        public TotalCountRequest countByIdRequest(long notificationId) {
            return new TotalCountRequest(new NotificationFilterRequest("ID", notificationId, null));
        }
    }
}
