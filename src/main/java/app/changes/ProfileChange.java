package app.changes;

/**
 * Published on the app's ProfileItem channel (app.items2) when the profile data changed; carries nothing, like
 * ClientNotificationsChange.
 */
public final class ProfileChange {
    public static final ProfileChange INSTANCE = new ProfileChange();

    private ProfileChange() {
    }
}
