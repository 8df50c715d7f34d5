package app.secrets;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;

/**
 * What the app knows about its notification permission and the user's notification choices: whether the system
 * lets the app post (isSystemEnabled), whether the user refused the request for good (isPermanentlyBlocked), whether
 * the request dialog was already shown (wasDialogShown), and the push / e-mail choices with the flag that asks for
 * the settings to be loaded again.
 */
public final class NotificationsPermissionStorage {

    private static final String FILE = "notifications_permission";
    private static final String KEY_PERMANENTLY_BLOCKED = "PERMANENTLY_BLOCKED";
    private static final String KEY_DIALOG_SHOWN = "DIALOG_SHOWN";
    private static final String KEY_PUSH_ENABLED = "PUSH_NOTIFICATIONS_ENABLED";
    private static final String KEY_EMAIL_ENABLED = "EMAIL_NOTIFICATIONS_ENABLED";
    private static final String KEY_REFRESH_REQUIRED = "REFRESH_REQUIRED";

    private final Context context;

    public NotificationsPermissionStorage(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public boolean isSystemEnabled() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public boolean isPermanentlyBlocked() {
        return preferences().getBoolean(KEY_PERMANENTLY_BLOCKED, false);
    }

    public boolean wasDialogShown() {
        return preferences().getBoolean(KEY_DIALOG_SHOWN, false);
    }

    public void setPushNotificationsEnabled(boolean enabled) {
        preferences().edit().putBoolean(KEY_PUSH_ENABLED, enabled).apply();
    }

    public void setEmailNotificationsEnabled(boolean enabled) {
        preferences().edit().putBoolean(KEY_EMAIL_ENABLED, enabled).apply();
    }

    public void setRefreshRequired(boolean required) {
        preferences().edit().putBoolean(KEY_REFRESH_REQUIRED, required).apply();
    }
}
