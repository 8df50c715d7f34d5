package com.melrinia.mobile.protection.checks.root;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;

/**
 * Counts the signs of root access on the device: an su binary on the usual paths, a build signed with test keys,
 * a root manager app installed.
 */
public final class RootChecker {

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/data/local/xbin/su",
            "/data/local/bin/su", "/data/local/su", "/su/bin/su", "/system/app/Superuser.apk",
    };
    private static final String[] ROOT_PACKAGES = {
            "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.koushikdutta.superuser", "com.noshufou.android.su",
    };

    private final Context ctx;

    public RootChecker(Context ctx) {
        this.ctx = ctx;
    }

    public RootCheckResult check() {
        int indicators = 0;
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                indicators++;
            }
        }
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            indicators++;
        }
        PackageManager packageManager = ctx.getPackageManager();
        for (String name : ROOT_PACKAGES) {
            try {
                packageManager.getPackageInfo(name, 0);
                indicators++;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return new RootCheckResult(indicators);
    }
}
