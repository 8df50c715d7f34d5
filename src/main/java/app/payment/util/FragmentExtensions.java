/*
 * Fragment helpers that guard against a fragment no longer tied to a live activity and read
 * required launch arguments. The argument readers share one pattern: read getArguments(), return
 * the typed value, and throw IllegalStateException naming the key when the bundle, or for object
 * types the value, is missing. The toast helpers check isAdded() and then delegate to
 * IconResolver, logging a warning instead when detached; the $default methods fill in the duration
 * for Kotlin callers that omit it.
 */
package app.payment.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.Serializable;

import logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentExtensions {

    /**
     * The view is added to the activity's content only while the host activity exists and is not
     * destroyed. Otherwise nothing is added and a warning is logged.
     */
    public static final void addViewToActivity(Fragment addViewToActivity, View view) {
        Intrinsics.checkNotNullParameter(addViewToActivity, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        Activity activity = addViewToActivity.getActivity();
        // getActivity() is called twice; if the second call returns null the method returns
        // silently, without the warning below.
        if (activity != null && !activity.isDestroyed()) {
            FragmentActivity hostActivity = addViewToActivity.getActivity();
            if (hostActivity != null) {
                ((android.view.ViewGroup) hostActivity.findViewById(android.R.id.content)).addView(view);
                return;
            }
            return;
        }
        // Reached when the activity is null or destroyed; the view is not attached anywhere and
        // stays with the caller.
        AppLogger.warn$default(addViewToActivity, addViewToActivity.getClass().getCanonicalName() + " \u0438\u043c\u0435\u0435\u0442 \u0440\u0430\u0437\u0440\u0443\u0448\u0435\u043d\u043d\u043e\u0433\u043e \u0440\u043e\u0434\u0438\u0442\u0435\u043b\u044f", null, 2, null);
    }

    /**
     * Only a null arguments bundle throws; a missing key returns Bundle's default false, so an
     * absent flag cannot be told apart from one set to false.
     */
    public static final boolean requireBoolean(Fragment requireBoolean, String key) {
        Intrinsics.checkNotNullParameter(requireBoolean, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Bundle arguments = requireBoolean.getArguments();
        if (arguments != null) {
            return arguments.getBoolean(key);
        }
        throw new IllegalStateException(("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440 \u0441 \u043a\u043b\u044e\u0447\u043e\u043c " + key).toString());
    }

    /**
     * As in requireBoolean, a missing key yields 0, not an exception; only a null bundle throws.
     */
    public static final int requireInt(Fragment requireInt, String key) {
        Intrinsics.checkNotNullParameter(requireInt, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Bundle arguments = requireInt.getArguments();
        if (arguments != null) {
            return arguments.getInt(key);
        }
        throw new IllegalStateException(("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440 \u0441 \u043a\u043b\u044e\u0447\u043e\u043c " + key).toString());
    }

    /**
     * As in requireBoolean, a missing key yields 0L; only a null bundle throws.
     */
    public static final long requireLong(Fragment requireLong, String key) {
        Intrinsics.checkNotNullParameter(requireLong, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Bundle arguments = requireLong.getArguments();
        if (arguments != null) {
            return arguments.getLong(key);
        }
        throw new IllegalStateException(("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440 \u0441 \u043a\u043b\u044e\u0447\u043e\u043c " + key).toString());
    }

    /**
     * Unlike the primitive readers, a missing key or a stored null also throws, since
     * getSerializable returns null for both. The cast to T is unchecked, so a value of another
     * Serializable type surfaces as ClassCastException where the caller uses it.
     */
    public static final <T extends Serializable> T requireSerializable(Fragment requireSerializable, String key) {
        Intrinsics.checkNotNullParameter(requireSerializable, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Bundle arguments = requireSerializable.getArguments();
        T t = arguments != null ? (T) arguments.getSerializable(key) : null;
        if (t != null) {
            return t;
        }
        throw new IllegalStateException(("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440 \u0441 \u043a\u043b\u044e\u0447\u043e\u043c " + key).toString());
    }

    public static final String requireString(Fragment requireString, String key) {
        Intrinsics.checkNotNullParameter(requireString, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Bundle arguments = requireString.getArguments();
        // getString returns null for an absent key, so here too a missing key throws, unlike
        // requireInt.
        String string = arguments != null ? arguments.getString(key) : null;
        if (string != null) {
            return string;
        }
        throw new IllegalStateException(("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440 \u0441 \u043a\u043b\u044e\u0447\u043e\u043c " + key).toString());
    }

    public static final void showToastRes(Fragment showToastRes, int resId, int duration) {
        Intrinsics.checkNotNullParameter(showToastRes, "<this>");
        // When the fragment is added but getContext() returns null, the toast is skipped without
        // any log.
        if (showToastRes.isAdded()) {
            Context context = showToastRes.getContext();
            if (context != null) {
                IconResolver.showToastResource(context, resId, duration);
            }
        } else {
            AppLogger.warn$default(showToastRes, showToastRes.getClass().getCanonicalName() + " \u043d\u0435 \u043f\u0440\u0438\u043a\u0440\u0435\u043f\u043b\u0435\u043d \u043a \u0440\u043e\u0434\u0438\u0442\u0435\u043b\u044e", null, 2, null);
        }
    }

    public static final void showToast(Fragment showToast, String text, int duration) {
        Intrinsics.checkNotNullParameter(showToast, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        // Same guard as showToastRes; text is passed through as given.
        if (showToast.isAdded()) {
            Context context = showToast.getContext();
            if (context != null) {
                IconResolver.showToast(context, text, duration);
            }
        } else {
            AppLogger.warn$default(showToast, showToast.getClass().getCanonicalName() + " \u043d\u0435 \u043f\u0440\u0438\u043a\u0440\u0435\u043f\u043b\u0435\u043d \u043a \u0440\u043e\u0434\u0438\u0442\u0435\u043b\u044e", null, 2, null);
        }
    }

    // Default-argument bridge: duration falls back to 1 when bit 2 of the mask is set.
    public static void showToastRes$default(Fragment fragment, int resId, int duration, int mask, Object marker) {
        // Example: mask 2 with duration 0 shows the toast with duration 1, while mask 0 keeps 0.
        // Other mask bits are ignored.
        showToastRes(fragment, resId, (mask & 2) != 0 ? 1 : duration);
    }

    // Default-argument bridge: duration falls back to 1 when bit 2 of the mask is set.
    public static void showToast$default(Fragment fragment, String text, int duration, int mask, Object marker) {
        // Same rule: only the bit with value 2 replaces duration.
        showToast(fragment, text, (mask & 2) != 0 ? 1 : duration);
    }
}
