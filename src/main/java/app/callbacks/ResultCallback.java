/*
 * Callback that delivers a DeviceListFragment when a result arrives.
 */
package app.callbacks;

import settings.devices.DeviceListFragment;

public interface ResultCallback {
    void onResult(DeviceListFragment deviceListFragment);
}
