/*
 * Converts one device-info response into a DeviceInfoModel. Text fields default to empty strings,
 * the device type and status names are turned into DeviceType and AccountStatus2 values, and the
 * binding and login times are parsed into dates.
 */
package mapper2;

import api.response.DeviceInfoResponse;
import app.account.DeviceInfoModel;
import app.account.types.AccountStatus2;
import app.account.types.DeviceType;
import app.mapper3.ListMapper;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringUtils;

public final class TransactionMapper extends ListMapper<DeviceInfoResponse, DeviceInfoModel> {

    public static final TransactionMapper INSTANCE = new TransactionMapper();

    private TransactionMapper() {
    }

    @Override
    public DeviceInfoModel map(DeviceInfoResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String id = from.getId();
        if (id == null) {
            id = "";
        }
        String internalId = from.getInternalId();
        if (internalId == null) {
            internalId = "";
        }
        String deviceTypeName = from.getDeviceType();
        // Type and status names reach valueOf unchanged, except that null becomes "".
        DeviceType deviceType = DeviceType.valueOf(deviceTypeName == null ? "" : deviceTypeName);
        String deviceModel = from.getDeviceModel();
        if (deviceModel == null) {
            deviceModel = "";
        }
        String osVersion = from.getOsVersion();
        if (osVersion == null) {
            osVersion = "";
        }
        String deviceStatus = from.getDeviceStatus();
        AccountStatus2 accountStatus2 = AccountStatus2.valueOf(deviceStatus != null ? deviceStatus : "");
        String bindingDate = from.getBindingDate();
        // The binding date is parsed only when present and otherwise stays null. The login time
        // always goes to parseDateWithPattern with dd.MM.yyyy HH:mm, which has no seconds, unlike
        // the pattern ContractMapper uses.
        return new DeviceInfoModel(id, internalId, deviceType, deviceModel, osVersion, accountStatus2, bindingDate != null ? StringUtils.parseDate$default(bindingDate, null, 1, null) : null, StringUtils.parseDateWithPattern(from.getLoginTime(), "dd.MM.yyyy HH:mm"));
    }
}
