package app.request;

public final class MarkNotificationReadRequest implements ApiRequest {
    private long notificationId;

    public MarkNotificationReadRequest(long notificationId) {
        this.notificationId = notificationId;
    }

    public long getNotificationId() {
        return notificationId;
    }
}
