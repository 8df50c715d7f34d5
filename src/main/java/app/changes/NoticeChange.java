package app.changes;

/**
 * Published on the app's NoticeItem channel (app.items2) when the notice data changed; carries nothing, like
 * ClientNotificationsChange.
 */
public final class NoticeChange {
    public static final NoticeChange INSTANCE = new NoticeChange();

    private NoticeChange() {
    }
}
