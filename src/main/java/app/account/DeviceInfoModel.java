/*
 * Holds one device's record as eight fixed values, with value equality, hashing and a readable
 * string built from all of them. The constructor rejects null for the six text and type fields,
 * while the binding date and login time may be null. The equals, hashCode and toString methods
 * each treat those two dates as optional.
 */
package app.account;

import app.account.types.AccountStatus2;
import app.account.types.DeviceType;
import kotlin.jvm.internal.Intrinsics;
import java.util.Date;

public final class DeviceInfoModel {
    private final Date bindingDate;
    private final String deviceModel;
    private final AccountStatus2 deviceStatus;
    private final DeviceType deviceType;
    private final String id;
    private final String internalId;
    private final Date loginTime;
    private final String osVersion;

    /**
     * Fails fast with an exception naming the first null among id, internalId, deviceType,
     * deviceModel, osVersion and deviceStatus, before any field is set. bindingDate and loginTime
     * are stored as given, null included.
     */
    public DeviceInfoModel(String id, String internalId, DeviceType deviceType, String deviceModel, String osVersion, AccountStatus2 deviceStatus, Date bindingDate, Date loginTime) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Intrinsics.checkNotNullParameter(deviceStatus, "deviceStatus");
        this.id = id;
        this.internalId = internalId;
        this.deviceType = deviceType;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
        this.deviceStatus = deviceStatus;
        this.bindingDate = bindingDate;
        this.loginTime = loginTime;
    }

    public final String getId() {
        return this.id;
    }

    public final String getInternalId() {
        return this.internalId;
    }

    public final DeviceType getDeviceType() {
        return this.deviceType;
    }

    public final String getDeviceModel() {
        return this.deviceModel;
    }

    public final AccountStatus2 getDeviceStatus() {
        return this.deviceStatus;
    }

    public final Date getLoginTime() {
        return this.loginTime;
    }

    public final String getOsVersion() {
        return this.osVersion;
    }

    /**
     * Two models are equal only when all eight fields match. Type and status are compared by
     * reference. The strings and dates use null-safe equality, so two null login times count as
     * equal, and dates match when they hold the same millisecond value.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfoModel)) {
            return false;
        }
        DeviceInfoModel deviceInfoModel = (DeviceInfoModel) obj;
        if (!Intrinsics.areEqual(this.id, deviceInfoModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.internalId, deviceInfoModel.internalId)) {
            return false;
        }
        if (this.deviceType != deviceInfoModel.deviceType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceModel, deviceInfoModel.deviceModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.osVersion, deviceInfoModel.osVersion)) {
            return false;
        }
        if (this.deviceStatus != deviceInfoModel.deviceStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bindingDate, deviceInfoModel.bindingDate)) {
            return false;
        }
        return Intrinsics.areEqual(this.loginTime, deviceInfoModel.loginTime);
    }

    public int hashCode() {
        // Folds the six non-null fields through the usual 31-multiplier chain, in the same order
        // equals checks them. Equal objects therefore hash alike. Int overflow simply wraps.
        int hashCode = ((((((((((this.id.hashCode() * 31) + this.internalId.hashCode()) * 31) + this.deviceType.hashCode()) * 31) + this.deviceModel.hashCode()) * 31) + this.osVersion.hashCode()) * 31) + this.deviceStatus.hashCode()) * 31;
        Date bindingDate = this.bindingDate;
        int loginTimeHash = 0;
        // A null date adds 0 instead of calling hashCode, which keeps the result consistent with
        // equals treating two nulls as equal. For example, with both dates null the result is the
        // six-field sum times 31, plus 0, times 31, plus 0.
        int result = (hashCode + (bindingDate == null ? 0 : bindingDate.hashCode())) * 31;
        Date loginTime = this.loginTime;
        if (loginTime != null) {
            loginTimeHash = loginTime.hashCode();
        }
        return result + loginTimeHash;
    }

    public String toString() {
        String id = this.id;
        String internalId = this.internalId;
        DeviceType deviceType = this.deviceType;
        String deviceModel = this.deviceModel;
        String osVersion = this.osVersion;
        AccountStatus2 deviceStatus = this.deviceStatus;
        Date bindingDate = this.bindingDate;
        Date loginTime = this.loginTime;
        // Null dates print as the text null rather than throwing, and enum-like values print
        // through their own toString.
        return "DeviceInfoModel(id=" + id + ", internalId=" + internalId + ", deviceType=" + deviceType + ", deviceModel=" + deviceModel + ", osVersion=" + osVersion + ", deviceStatus=" + deviceStatus + ", bindingDate=" + bindingDate + ", loginTime=" + loginTime + ")";
    }
}
