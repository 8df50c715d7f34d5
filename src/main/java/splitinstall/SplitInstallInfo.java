/*
 * Captures an Android Context and its package name once, at construction; only classes in this
 * package can create it.
 */
package splitinstall;

import android.content.Context;

import jg0.a_2;

/**
 * Provides information about split installation.
 */
public final class SplitInstallInfo {

    private static final a_2 LOGGER = new a_2("SplitInstallInfoProvider");
    private final Context context;
    private final String packageName;

    SplitInstallInfo(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
    }
}
