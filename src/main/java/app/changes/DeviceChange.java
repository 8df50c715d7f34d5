package app.changes;

/**
 * Published on the app's DeviceItem channel (app.items2) when the device data changed; carries nothing, like
 * ClientNotificationsChange.
 */
public final class DeviceChange {
    public static final DeviceChange INSTANCE = new DeviceChange();

    private DeviceChange() {
    }
}
