package com.melrinia.mobile.presentation.component.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The root of a settings screen's content: a frame that holds the screen's views (on a tablet the same content sits
 * in the settings pane beside the list).
 */
public class TabletContentFrameLayout extends FrameLayout {

    public TabletContentFrameLayout(Context context) {
        super(context);
    }

    public TabletContentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabletContentFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
