/*
 * Groups device calls into two kinds. Synchronous checks return boolean, Integer or String at
 * once, while Rx calls fetch, register, update, enable and list devices and their files. Four
 * methods take a ConfirmationStatus and one takes an EmployeeRole.
 */
package app.data.api;

import app.account.ClientInfo;
import app.account.EmployeeCertIssueSettingsModel;
import app.account.EmployeeCertModel;
import app.account.types.ConfirmationStatus;
import app.account.types.EmployeeRole;
import core.BaseApi;
import app.documents.access.DocumentAction;

import io.reactivex.Completable;
import io.reactivex.Single;
import java.io.File;
import java.util.List;

public interface DeviceController extends BaseApi {
    boolean isPaused(long paperSize);

    boolean isAttached();

    Single<EmployeeCertIssueSettingsModel> getDevice(long deviceId);

    /**
     * Takes fourteen positional arguments, twelve of them Strings, so swapped arguments still
     * compile. deviceId is a boxed Long that can be null, and j is the only primitive.
     */
    Completable registerDevice(String str, Long deviceId, String str2, String str3, String str4, long j, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12);

    Integer setMode(boolean caller);

    boolean isCharging();

    boolean isConnected();

    Single<String> getDeviceName(long deviceId, String str, String str2);

    boolean isSleeping();

    boolean isAllowed(ConfirmationStatus authorized);

    Integer setLevel(String value);

    /**
     * The Completable carries no value, only completion or an error. paperSize is the same long
     * that isPaused takes.
     */
    Completable setEnabled(long paperSize, boolean isPresent);

    boolean isLocked();

    int getBatteryLevel();

    String getStatus();

    /**
     * Uses the DocumentAction from app.documents.access, like the other per-document permission
     * checks here.
     */
    Single<Boolean> checkPermission(String documentId, DocumentAction permission);

    boolean isEnabled(String key);

    Single<ClientInfo> getSettings();

    boolean isReady();

    boolean isReset();

    boolean isSupported(EmployeeRole provider);

    boolean isAvailable(ConfirmationStatus enabled);

    Completable updateDevice(long j, String str);

    Single<List<EmployeeCertModel>> listDevices();

    boolean isEnabledFor(ConfirmationStatus enabled);

    Single<File> getDeviceFile(String deviceId);

    /**
     * Returns a boxed Integer, so the type allows null, unlike getBatteryLevel's primitive int.
     */
    Integer getDeviceId(String deviceId);

    Integer getDeviceLevel(ConfirmationStatus enabled);
}
