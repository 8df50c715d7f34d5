package app.notifications;

/**
 * A notification of the bank to the client (the standard notifications list): its id, title, text, when it was
 * sent (epoch milliseconds) and the client it concerns.
 */
public final class Notification {
    private final String id;
    private final String title;
    private final String text;
    private final long timestamp;
    private final long clientId;

    public Notification(String id, String title, String text, long timestamp, long clientId) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.timestamp = timestamp;
        this.clientId = clientId;
    }

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getText() {
        return text;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final long getClientId() {
        return clientId;
    }
}
