package com.melrinia.mobile.presentation.component.view.container;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A titled block of a document screen whose content folds away: a tap on the title (the layout's android:text, or
 * setTitle) shows or hides every view that the layout or the screen puts under it.
 */
public final class ExpandableListFrameLayout extends LinearLayout {
    private final TextView titleView;
    private boolean expanded = true;

    public ExpandableListFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        titleView.setPadding(0, padding, 0, padding);
        titleView.setOnClickListener(v -> setExpanded(!expanded));
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        titleView.setText(attributes.getText(0));  // the layout's title, if it gives one
        attributes.recycle();
        addView(titleView, 0);
    }

    public final void setTitle(String title) {
        titleView.setText(title);
    }

    /** Shows or hides the title (a block with nothing under it shows none). */
    public final void setTitleVisibility(boolean visible) {
        titleView.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Lets the title fold and unfold the block, or not (a block with nothing to show). */
    public final void setExpandableButtonState(boolean enabled) {
        titleView.setEnabled(enabled);
    }

    public final boolean isExpanded() {
        return expanded;
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != titleView) {
                child.setVisibility(expanded ? VISIBLE : GONE);
            }
        }
    }
}
