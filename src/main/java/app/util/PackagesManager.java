package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Answers questions about how this app was installed.
 */
public final class PackagesManager {
    private static final String STORE_INSTALLER = "com.android.vending";

    private final Context context;

    public PackagesManager(Context context) {
        this.context = context;
    }

    /** Whether the store that can update the app in place installed it. */
    public final boolean isInstalledFromStore() {
        PackageManager packageManager = context.getPackageManager();
        String installer;
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                installer = packageManager.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            } else {
                installer = packageManager.getInstallerPackageName(context.getPackageName());
            }
        } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {
            installer = null;
        }
        return STORE_INSTALLER.equals(installer);
    }
}
