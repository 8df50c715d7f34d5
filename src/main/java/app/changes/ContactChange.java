package app.changes;

/**
 * Published on the app's ContactItem channel (app.items2) when the contact data changed; carries nothing, like
 * ClientNotificationsChange.
 */
public final class ContactChange {
    public static final ContactChange INSTANCE = new ContactChange();

    private ContactChange() {
    }
}
