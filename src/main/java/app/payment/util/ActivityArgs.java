package app.payment.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Locale;

/**
 * An activity as its Context, its locale, the extras of the intent that started it, and its keyboard.
 */
public final class ActivityArgs {
    private ActivityArgs() {
    }

    public static final Context contextOf(Activity activity) {
        return activity;
    }

    public static final Context asContext(Activity activity) {
        return activity;
    }

    public static final Context getContext(Activity activity) {
        return activity;
    }

    public static final Locale getLocale(Activity activity) {
        return activity.getResources().getConfiguration().getLocales().get(0);
    }

    public static final String getString(Activity activity, String key) {
        return activity.getIntent().getStringExtra(key);
    }

    public static final String getStringExtra(Activity activity, String key) {
        return getString(activity, key);
    }

    public static final String extraString(Activity activity, String key) {
        return getString(activity, key);
    }

    public static final String getArg(Activity activity, String key) {
        return getString(activity, key);
    }

    /** The string extra; one that the intent lacks is an error. */
    public static final String requireString(Activity activity, String key) {
        String value = getString(activity, key);
        if (value == null) {
            throw new IllegalArgumentException("Required string extra " + key + " is missing");
        }
        return value;
    }

    public static final long getLong(Activity activity, String key) {
        return activity.getIntent().getLongExtra(key, 0L);
    }

    public static final long getLongExtra(Activity activity, String key) {
        return getLong(activity, key);
    }

    /** The long extra; one that the intent lacks is an error. */
    public static final long requireLong(Activity activity, String key) {
        if (!activity.getIntent().hasExtra(key)) {
            throw new IllegalArgumentException("Required long extra " + key + " is missing");
        }
        return getLong(activity, key);
    }

    public static final void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Hides the keyboard and drops the focus before the activity leaves. */
    public static final void clear(Activity activity) {
        hideKeyboard(activity);
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }
}
