/*
 * Immutable wrapper around one non-null DeviceCredentials value; FingerprintDisableRepository
 * loads it under the old PIN and then saves its credentials under the new one.
 */
package app.documents3;

import app.account.DeviceCredentials;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceCredentialsHolder {

    private final DeviceCredentials deviceCredentials;

    public DeviceCredentialsHolder(DeviceCredentials deviceCredentials) {
        Intrinsics.checkNotNullParameter(deviceCredentials, "deviceCredentials");
        this.deviceCredentials = deviceCredentials;
    }

    public final DeviceCredentials getDeviceCredentials() {
        return deviceCredentials;
    }
}
