/*
 * Switchable swipe paging: while pagingEnabled is false, both touch hooks return false without
 * calling ViewPager, so drags never reach its paging logic and touches stay with the child views.
 */
package com.melrinia.mobile.presentation.component.view.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeManagedViewPager extends ViewPager {
    /**
     * Set to true in the constructor, so a new pager swipes normally until setPagingEnabled(false)
     * is called.
     */
    private boolean pagingEnabled;

    public SwipeManagedViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Null attrs throws, so the view can only be built where attributes exist, as in layout
        // inflation.
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        this.pagingEnabled = true;
    }

    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // Returning false leaves the gesture to child views instead of letting the pager claim it.
        if (this.pagingEnabled) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        return false;
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        if (this.pagingEnabled) {
            return super.onTouchEvent(motionEvent);
        }
        return false;
    }

    /**
     * Read on every touch event, so a change applies from the next event on.
     */
    public final void setPagingEnabled(boolean z) {
        this.pagingEnabled = z;
    }
}
