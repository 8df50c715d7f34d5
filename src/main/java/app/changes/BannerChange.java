package app.changes;

/**
 * Published on the app's BannerItem channel (app.items2) when the banner data changed; carries nothing, like
 * ClientNotificationsChange.
 */
public final class BannerChange {
    public static final BannerChange INSTANCE = new BannerChange();

    private BannerChange() {
    }
}
