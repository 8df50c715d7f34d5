package app.device;

/**
 * Handed out by di.AppComponent.deviceStore(); no screen reaches it yet.
 */
public interface DeviceStore {
}
