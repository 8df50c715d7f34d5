package app.payment.util;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrinia.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Extensions of View: visibility, enabled state, click actions, the inflater of a parent and the style of a
 * pull-to-refresh layout. A visible flag of false hides the view (GONE).
 */
public final class ViewExtensions {
    /** Clicks that follow the last accepted one within this interval are dropped by the throttled listeners. */
    private static final long CLICK_INTERVAL_MS = 500L;

    private ViewExtensions() {
    }

    public static final void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static final void setShown(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static final void showIf(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static final void setVisibleOrGone(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static final void showOrHide(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static final void visible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static final void changeVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static final void setVisibleIf(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static final void gone(View view, boolean gone) {
        setVisible(view, !gone);
    }

    public static final void setHidden(View view, boolean hidden) {
        setVisible(view, !hidden);
    }

    public static final boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    public static final boolean isShown(View view) {
        return isVisible(view);
    }

    public static final void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static final void setEnabledState(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static final void setOnClick(View view, Function0<Unit> action) {
        view.setOnClickListener(v -> action.invoke());
    }

    public static final void onClick(View view, Function0<Unit> action) {
        setOnClick(view, action);
    }

    public static final void setOnClickAction(View view, Function0<Unit> action) {
        setOnClick(view, action);
    }

    public static final void setClickListener(View view, Function0<Unit> action) {
        setOnClick(view, action);
    }

    public static final void setClickAction(View view, Function0<Unit> action) {
        setOnClick(view, action);
    }

    public static final void setOnClickListener(View view, Function0<Unit> action) {
        setOnClick(view, action);
    }

    public static final void setOnIconClick(View view, Function0<Unit> action) {
        setOnClick(view, action);
    }

    public static final void setOnItemClick(View view, Function0<Unit> action) {
        setOnClick(view, action);
    }

    public static final void setOnLayoutClick(View view, Function0<Unit> action) {
        setOnClick(view, action);
    }

    /** Runs the action on a click, dropping clicks that come sooner than CLICK_INTERVAL_MS after the last one. */
    public static final void setOnClickThrottled(View view, Function0<Unit> action) {
        final long[] last = {0L};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (last[0] != 0L && now - last[0] < CLICK_INTERVAL_MS) {
                return;
            }
            last[0] = now;
            action.invoke();
        });
    }

    public static final void setDebouncedClickListener(View view, Function0<Unit> action) {
        setOnClickThrottled(view, action);
    }

    public static final void onSingleClick(View view, Function0<Unit> action) {
        setOnClickThrottled(view, action);
    }

    public static final void setOnSafeClickListener(View view, Function0<Unit> action) {
        setOnClickThrottled(view, action);
    }

    /** Runs the action when the keyboard's Done key is pressed in the field. */
    public static final void setOnDoneAction(TextView view, Function0<Unit> action) {
        view.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                return false;
            }
            action.invoke();
            return true;
        });
    }

    public static final void focusWithKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static final LayoutInflater getLayoutInflater(View view) {
        return LayoutInflater.from(view.getContext());
    }

    public static final LayoutInflater getLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }

    public static final LayoutInflater getInflater(View view) {
        return getLayoutInflater(view);
    }

    public static final LayoutInflater layoutInflater(View view) {
        return getLayoutInflater(view);
    }

    public static final LayoutInflater inflater(View view) {
        return getLayoutInflater(view);
    }

    /** The app's refresh indicator colours. */
    public static final void setupRefresh(SwipeRefreshLayout layout) {
        layout.setColorSchemeColors(layout.getContext().getColor(R.color.refreshIndicator));
    }

    public static final void setupRefreshLayout(SwipeRefreshLayout layout) {
        setupRefresh(layout);
    }

    public static final void applyStyle(SwipeRefreshLayout layout) {
        setupRefresh(layout);
    }

    public static final void applyDefaultStyle(SwipeRefreshLayout layout) {
        setupRefresh(layout);
    }
}
