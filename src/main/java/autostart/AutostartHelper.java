/*
 * Prompts the user to allow background autostart and to exempt the app from battery optimization.
 * The device maker from Build.MANUFACTURER is matched against AutoStartBrand. showAutostartDialog
 * offers to open that maker's settings screen. The click handler and openDozeSettings each record
 * in preferences that the user was sent there. The non-experimental checks read those same flags,
 * so once a flag is stored they stop reporting the prompt as needed; the experimental checks
 * ignore the flags.
 */
package autostart;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceIds2;

import java.util.List;
import java.util.Locale;

import app.autostart.AutoStartBrand;
import app.autostart.BatteryOptimizationHelper;
import app.autostart.IntentLauncher;
import app.autostart.PrefsHelper;

import app.payment.util.IconResolver;

public final class AutostartHelper {
    public static final AutostartHelper INSTANCE = new AutostartHelper();

    private AutostartHelper() {
    }

    public static final boolean isAutostartNeeded(final Context context, final boolean useExperimental) {
        Intrinsics.checkNotNullParameter(context, "context");
        final String manufacturer = Build.MANUFACTURER;
        // Lowercased with Locale.ROOT so the brand match does not change with the device language;
        // a missing manufacturer becomes an empty string instead of null.
        final String brand = manufacturer != null ? manufacturer.toLowerCase(Locale.ROOT) : null;
        final String brandNorm = brand != null ? brand : "";

        // With useExperimental the answer depends only on whether the brand is known, so a known
        // brand returns true even after the user already approved the dialog.
        if (useExperimental) {
            final boolean known = AutoStartBrand.Companion.fromBrand(brandNorm) != null;
            return known;
        } else {
            return AutoStartBrand.Companion.fromBrand(brandNorm) != null &&
                    !PrefsHelper.getBooleanPref(context, "KEY_AUTOSTART_SETTINGS", false);
        }
    }

    public static final boolean isDozeNeeded(final Context context, final boolean useExperimental) {
        Intrinsics.checkNotNullParameter(context, "context");

        // The Doze prompt counts as needed while the app is not ignoring battery optimizations;
        // the non-experimental branch also requires that openDozeSettings has never stored its
        // flag.
        if (useExperimental) {
            return !BatteryOptimizationHelper.INSTANCE.isIgnoringBatteryOptimizations(context);
        } else {
            return !BatteryOptimizationHelper.INSTANCE.isIgnoringBatteryOptimizations(context) &&
                    !PrefsHelper.getBooleanPref(context, "KEY_AUTOSTART_DOZE", false);
        }
    }

    public static final void showAutostartDialog(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final String manufacturer = Build.MANUFACTURER;
        final String brand = manufacturer != null ? manufacturer.toLowerCase(Locale.ROOT) : null;
        final String brandNorm = brand != null ? brand : "";
        // Back presses and outside taps cannot dismiss the dialog; the negative button has no
        // listener and only closes it. The brand string is captured for the positive-button
        // handler.
        final AlertDialog build = new AlertDialog.Builder(context)
                .setTitle(ResourceIds2.autostart_title)
                .setMessage(ResourceIds2.autostart_message)
                .setCancelable(false)
                .setPositiveButton(ResourceIds2.autostart_approve, (dialog, which) -> handleAutostartClick(context, brandNorm, dialog, which))
                .setNegativeButton(ResourceIds2.autostart_cancel, null)
                .create();

        build.show();
    }

    public static final void openDozeSettings(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The flag is written before launching, so it is stored whether or not a settings screen
        // actually opens.
        PrefsHelper.INSTANCE.putBooleanPref(context, "KEY_AUTOSTART_DOZE", true);
        final Intent intent = BatteryOptimizationHelper.INSTANCE.createBatteryOptimizationIntent(context);
        IntentLauncher.INSTANCE.startIfResolvable(context, intent);
    }

    private static final void handleAutostartClick(final Context context,
                                                   final String brandNorm,
                                                   final DialogInterface dialog,
                                                   final int which) {
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(brandNorm, "$brand");
        // Stored before the try block, so approval is recorded even when the brand is unknown or
        // the launch fails.
        PrefsHelper.INSTANCE.putBooleanPref(context, "KEY_AUTOSTART_SETTINGS", true);
        try {
            final AutoStartBrand autoStartBrand = AutoStartBrand.Companion.fromBrand(brandNorm);
            if (autoStartBrand != null) {
                final Intent intent = new Intent();
                intent.setComponent(new ComponentName(autoStartBrand.getPckg(), autoStartBrand.getClss()));

                // Resolves the explicit component first; if no activity matches, for example when
                // the maker's settings app is absent, a manual-setup message is shown instead of
                // launching.
                final List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                Intrinsics.checkNotNullExpressionValue(activities, "queryIntentActivities(...)");
                if (activities.size() > 0) {
                    context.startActivity(intent);
                } else {
                    IconResolver.showMessage$default(context, ResourceIds2.autostart_manual, 0, 2, null);
                }
            }
        } catch (final Throwable e) {
            // Any failure, such as an error thrown by startActivity, falls back to the same
            // manual-setup message.
            IconResolver.showMessage$default(context, ResourceIds2.autostart_manual, 0, 2, null);
        }
    }
}
