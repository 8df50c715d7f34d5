package app.devices;

import settings.devices.DeviceListFragment;

/**
 * Handed out by di.AppComponent.trustedDevicesComponent(): injects the trusted devices list (DeviceListFragment).
 */
public interface TrustedDevicesComponent {

    void inject(DeviceListFragment fragment);
}
