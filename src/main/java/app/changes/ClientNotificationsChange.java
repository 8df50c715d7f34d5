package app.changes;

public final class ClientNotificationsChange {
    public static final ClientNotificationsChange INSTANCE = new ClientNotificationsChange();

    private ClientNotificationsChange() {
    }
}
