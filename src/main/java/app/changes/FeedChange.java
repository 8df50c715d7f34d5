package app.changes;

/**
 * Published on the app's FeedItem channel (app.items2) when the feed data changed; carries nothing, like
 * ClientNotificationsChange.
 */
public final class FeedChange {
    public static final FeedChange INSTANCE = new FeedChange();

    private FeedChange() {
    }
}
