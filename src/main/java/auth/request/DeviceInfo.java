/*
 * Immutable value holding a device id, hardware addresses, a model name, an OS version and three
 * int fields, nested inside BindRequest and OrganizationTokenRequest. It defines equality and
 * hashing over all eight fields, so the requests that hold it can compare and hash it by value
 * rather than by instance.
 */
package auth.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * Device details sent with token requests. Only osVersion goes through Intrinsics.checkNotNullParameter. hashCode handles
 * deviceId, macWiFi, macBluetooth and deviceModel as possibly null.
 */
public final class DeviceInfo {
    public static final int $stable = 0;

    private final String deviceId;
    private final String deviceModel;
    private final int deviceType;
    private final int developerMode;
    private final String macBluetooth;
    private final String macWiFi;
    private final String osVersion;
    private final int rootStatus;

    /**
     * Nothing limits the three int values. Any int, including a negative one, is stored and hashed
     * as given.
     */
    public DeviceInfo(String deviceId, int rootStatus, String macWiFi, String macBluetooth, String deviceModel, int deviceType, String osVersion, int developerMode) {
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        this.deviceId = deviceId;
        this.rootStatus = rootStatus;
        this.macWiFi = macWiFi;
        this.macBluetooth = macBluetooth;
        this.deviceModel = deviceModel;
        this.deviceType = deviceType;
        this.osVersion = osVersion;
        this.developerMode = developerMode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        // Intrinsics.areEqual counts two nulls as equal, so two instances with no deviceId or no
        // MAC values still match on those fields.
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        // The three int fields are compared by value. The strings go through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.deviceId, deviceInfo.deviceId) && this.rootStatus == deviceInfo.rootStatus && Intrinsics.areEqual(this.macWiFi, deviceInfo.macWiFi) && Intrinsics.areEqual(this.macBluetooth, deviceInfo.macBluetooth) && Intrinsics.areEqual(this.deviceModel, deviceInfo.deviceModel) && this.deviceType == deviceInfo.deviceType && Intrinsics.areEqual(this.osVersion, deviceInfo.osVersion) && this.developerMode == deviceInfo.developerMode;
    }

    @Override
    public int hashCode() {
        String deviceId = this.deviceId;
        int deviceModelHash = 0;
        // Fields are folded in declaration order with multiplier 31. Integer.hashCode returns the
        // int itself, and a null string contributes 0. As a result, rootStatus ends up scaled by
        // 31^6 and developerMode by 1, so two instances that differ only in developerMode, 0
        // versus 1, hash exactly 1 apart.
        int result = (((deviceId == null ? 0 : deviceId.hashCode()) * 31) + Integer.hashCode(this.rootStatus)) * 31;
        String macWiFi = this.macWiFi;
        int withWiFi = (result + (macWiFi == null ? 0 : macWiFi.hashCode())) * 31;
        String macBluetooth = this.macBluetooth;
        int withBluetooth = (withWiFi + (macBluetooth == null ? 0 : macBluetooth.hashCode())) * 31;
        String deviceModel = this.deviceModel;
        // Applies the same null-to-0 rule as the conditional expressions above, written as an if.
        if (deviceModel != null) {
            deviceModelHash = deviceModel.hashCode();
        }
        return ((((((withBluetooth + deviceModelHash) * 31) + Integer.hashCode(this.deviceType)) * 31) + this.osVersion.hashCode()) * 31) + Integer.hashCode(this.developerMode);
    }

    @Override
    public String toString() {
        return "DeviceInfo(deviceId=" + this.deviceId + ", rootStatus=" + this.rootStatus + ", macWiFi=" + this.macWiFi + ", macBluetooth=" + this.macBluetooth + ", deviceModel=" + this.deviceModel + ", deviceType=" + this.deviceType + ", osVersion=" + this.osVersion + ", developerMode=" + this.developerMode + ")";
    }
}
