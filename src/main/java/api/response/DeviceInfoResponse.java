/*
 * Describes one device with eight text fields and value semantics: equals, hashCode and toString
 * all use the order id, internalId, deviceType, deviceModel, osVersion, deviceStatus, bindingDate,
 * loginTime, not the declaration order. Any field may be null, and equality treats null as
 * matching only null.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoResponse {
    /**
     * Fields are declared alphabetically, but the methods below follow a different fixed order, so
     * reordering these declarations changes nothing in equality or hashing.
     */
    private String bindingDate;
    private String deviceModel;
    private String deviceStatus;
    private String deviceType;
    private String id;
    private String internalId;
    /**
     * Kept as a string like bindingDate, so time values are compared character by character and
     * never parsed.
     */
    private String loginTime;
    private String osVersion;

    public final String getBindingDate() {
        return this.bindingDate;
    }

    public final String getDeviceModel() {
        return this.deviceModel;
    }

    public final String getDeviceStatus() {
        return this.deviceStatus;
    }

    public final String getDeviceType() {
        return this.deviceType;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Returns early on the same instance, on null or another type, and on the first field that
     * differs, starting with id.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfoResponse)) {
            return false;
        }
        DeviceInfoResponse deviceInfoResponse = (DeviceInfoResponse) obj;
        if (!Intrinsics.areEqual(this.id, deviceInfoResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.internalId, deviceInfoResponse.internalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceType, deviceInfoResponse.deviceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceModel, deviceInfoResponse.deviceModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.osVersion, deviceInfoResponse.osVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceStatus, deviceInfoResponse.deviceStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bindingDate, deviceInfoResponse.bindingDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loginTime, deviceInfoResponse.loginTime)) {
            return false;
        }
        return true;
    }

    public final String getInternalId() {
        return this.internalId;
    }

    public final String getLoginTime() {
        return this.loginTime;
    }

    public final String getOsVersion() {
        return this.osVersion;
    }

    /**
     * Each field adds its hash, or 0 when null, before the running value is multiplied by 31;
     * loginTime comes last and is added without a multiply. With only loginTime "a" the result is
     * 97; with only id "a" it is 97 times 31 to the seventh power, wrapped to int.
     */
    public int hashCode() {
        String id = this.id;
        int loginTimeHash = 0;
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String internalId = this.internalId;
        result = (result + (internalId == null ? 0 : internalId.hashCode())) * 31;
        String deviceType = this.deviceType;
        result = (result + (deviceType == null ? 0 : deviceType.hashCode())) * 31;
        String deviceModel = this.deviceModel;
        result = (result + (deviceModel == null ? 0 : deviceModel.hashCode())) * 31;
        String osVersion = this.osVersion;
        result = (result + (osVersion == null ? 0 : osVersion.hashCode())) * 31;
        String deviceStatus = this.deviceStatus;
        result = (result + (deviceStatus == null ? 0 : deviceStatus.hashCode())) * 31;
        String bindingDate = this.bindingDate;
        result = (result + (bindingDate == null ? 0 : bindingDate.hashCode())) * 31;
        String loginTime = this.loginTime;
        if (loginTime != null) {
            loginTimeHash = loginTime.hashCode();
        }
        return result + loginTimeHash;
    }

    /**
     * Prints fields in the same order as equals, with nulls shown as "null".
     */
    public String toString() {
        return "DeviceInfoResponse(id=" + this.id + ", internalId=" + this.internalId + ", deviceType=" + this.deviceType + ", deviceModel=" + this.deviceModel + ", osVersion=" + this.osVersion + ", deviceStatus=" + this.deviceStatus + ", bindingDate=" + this.bindingDate + ", loginTime=" + this.loginTime + ")";
    }
}
