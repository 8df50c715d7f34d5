package app.device;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;

import app.account.types.DeviceType;
import auth.request.DeviceInfo;
import com.melrinia.mobile.protection.checks.root.RootChecker;

/**
 * What the bank is told about this device when it is bound and when an organisation's session opens: its id,
 * model, type and OS version, whether it shows root access and whether developer options are on. The network
 * addresses are not readable by apps on current Android and go empty.
 */
public final class DeviceInfoCollector {

    private final Context context;

    public DeviceInfoCollector(Context context) {
        this.context = context;
    }

    public DeviceInfo collect() {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        int rootStatus = new RootChecker(context).check().isRooted() ? 1 : 0;
        int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        DeviceType type = screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE ? DeviceType.TABLET : DeviceType.SMART_PHONE;
        int developerMode = Settings.Global.getInt(context.getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        return new DeviceInfo(deviceId == null ? "" : deviceId, rootStatus, "", "", Build.MANUFACTURER + " " + Build.MODEL,
                type.getCode(), Build.VERSION.RELEASE, developerMode);
    }
}
