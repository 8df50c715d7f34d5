package app.payment.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

/**
 * Resource helpers of a Context: colours and drawables by resource id or theme attribute, toasts, the soft
 * keyboard and receivers.
 */
public final class IconResolver {
    private IconResolver() {
    }

    private static boolean isAttr(Context context, int id) {
        try {
            return "attr".equals(context.getResources().getResourceTypeName(id));
        } catch (android.content.res.Resources.NotFoundException e) {
            return false;
        }
    }

    /** A colour from a colour resource, or from the theme when the id is an attribute. */
    public static final int resolveColor(Context context, int id) {
        if (isAttr(context, id)) {
            TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(id, value, true);
            return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
        }
        return ContextCompat.getColor(context, id);
    }

    public static final int resolve(Context context, int id) {
        return resolveColor(context, id);
    }

    public static final int getColor(Context context, int id) {
        return resolveColor(context, id);
    }

    /** A drawable from a drawable resource, or from the theme when the id is an attribute. */
    public static final Drawable getDrawable(Context context, int id) {
        if (isAttr(context, id)) {
            TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(id, value, true);
            id = value.resourceId;
        }
        return ContextCompat.getDrawable(context, id);
    }

    /** The same for an id read from a view's attributes: -1 (the attribute is absent) gives no drawable. */
    public static final Drawable resolveDrawable(Context context, int id) {
        return id == -1 ? null : getDrawable(context, id);
    }

    public static final Drawable getIcon(Context context, int id) {
        return getDrawable(context, id);
    }

    /** No icon for a null id. */
    public static final Drawable resolveIcon(Context context, Integer id) {
        return id == null ? null : getDrawable(context, id);
    }

    public static final void showToast(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public static final void showToast(Context context, int textId, int duration) {
        Toast.makeText(context, textId, duration).show();
    }

    public static final void showToast(Context context, int textId) {
        showToast(context, textId, Toast.LENGTH_SHORT);
    }

    public static final void showToast(Context context, int textId, int duration, int mask, Object marker) {
        showToast$default(context, textId, duration, mask, marker);
    }

    public static void showToast$default(Context context, int textId, int duration, int mask, Object marker) {
        showToast(context, textId, (mask & 2) != 0 ? Toast.LENGTH_SHORT : duration);
    }

    public static void showToast$default(Context context, CharSequence text, int duration, int mask, Object marker) {
        showToast(context, text, (mask & 2) != 0 ? Toast.LENGTH_SHORT : duration);
    }

    public static final void showToastResource(Context context, int textId, int duration) {
        showToast(context, textId, duration);
    }

    public static void showToastResource$default(Context context, int textId, int duration, int mask, Object marker) {
        showToast$default(context, textId, duration, mask, marker);
    }

    public static final void showMessage(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_LONG);
    }

    public static final void showMessage(Context context, int textId, int duration) {
        showToast(context, textId, duration);
    }

    public static void showMessage$default(Context context, int textId, int duration, int mask, Object marker) {
        showToast(context, textId, (mask & 2) != 0 ? Toast.LENGTH_LONG : duration);
    }

    public static final void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static final void showKeyboard(Context context, View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Unregisters the receiver; one that is no longer registered is left alone. */
    public static final void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
            // not registered
        }
    }
}
