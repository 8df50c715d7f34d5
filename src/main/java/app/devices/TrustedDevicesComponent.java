package app.devices;

/**
 * Handed out by di.AppComponent.trustedDevicesComponent(); no screen reaches it yet.
 */
public interface TrustedDevicesComponent {
}
