package app.data.api;

import app.account.ClientInfo;
import app.account.EmployeeCertIssueSettingsModel;
import app.account.EmployeeCertModel;
import app.account.types.ConfirmationStatus;
import app.account.types.EmployeeRole;
import core.BaseApi;
import app.documents.access.DocumentAction;

import java.io.File;
import java.util.List;

public interface DeviceController extends BaseApi {
    boolean isPaused(long paperSize);

    boolean isAttached();

    lj0.z_2<EmployeeCertIssueSettingsModel> getDevice(long deviceId);

    /**
     * Twelve String parameters, plus a boxed Long deviceId second and a primitive long sixth;
     * swapped Strings still compile.
     */
    lj0.b_2 registerDevice(String str, Long deviceId, String str2, String str3, String str4, long j, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12);

    /**
     * Like setLevel, getDeviceId and getDeviceLevel, this returns a boxed Integer, so callers must
     * check for null before unboxing.
     */
    Integer setMode(boolean caller);

    boolean isCharging();

    boolean isConnected();

    lj0.z_2<String> getDeviceName(long deviceId, String str, String str2);

    boolean isSleeping();

    boolean isAllowed(ConfirmationStatus authorized);

    Integer setLevel(String value);

    lj0.b_2 setEnabled(long paperSize, boolean isPresent);

    boolean isLocked();

    /**
     * A primitive int, unlike the boxed Integer results elsewhere in this interface.
     */
    int getBatteryLevel();

    String getStatus();

    lj0.z_2<Boolean> checkPermission(String documentId, DocumentAction permission);

    boolean isEnabled(String key);

    lj0.z_2<ClientInfo> getSettings();

    boolean isReady();

    boolean isReset();

    boolean isSupported(EmployeeRole provider);

    boolean isAvailable(ConfirmationStatus enabled);

    lj0.b_2 updateDevice(long j, String str);

    lj0.z_2<List<EmployeeCertModel>> listDevices();

    boolean isEnabledFor(ConfirmationStatus enabled);

    lj0.z_2<File> getDeviceFile(String deviceId);

    Integer getDeviceId(String deviceId);

    Integer getDeviceLevel(ConfirmationStatus enabled);
}
