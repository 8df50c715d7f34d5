package com.melrinia.mobile.presentation.component.view.menu_item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One tab of the bottom navigation: selected or not (toggleSelection flips it), enabled or not, with an
 * optional notification mark. Its tag names the screen that it opens.
 */
public final class MenuItemView extends LinearLayout {
    private boolean itemEnabled = true;

    public MenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void toggleSelection() {
        setSelected(!isSelected());
    }

    public final boolean isItemEnabled() {
        return itemEnabled;
    }

    public final void setEnable(boolean enabled) {
        itemEnabled = enabled;
    }

    /** Shows the item as enabled or not: a disabled item is dimmed and takes no clicks. */
    public final void updateEnabledState(boolean enabled) {
        setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.4f);
    }

    public final void setNotificationIndicator(boolean visible) {
        setActivated(visible);
    }

    public final void setItemClickListener(Function0<Unit> listener) {
        setOnClickListener(v -> listener.invoke());
    }
}
