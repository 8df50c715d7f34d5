package app.request;

public final class MarkNotificationReadRequest implements ApiRequest {
    private long notificationId;

    public MarkNotificationReadRequest(long channelId) {
        this.channelId = channelId;
    }

    public long getNotificationId() {
        return notificationId;
    }
}
