/*
 * Updates the read menu item's icon from the Boolean that LetterViewActivity's iconState LiveData
 * emits, delivered through the LetterViewActivity$f observer. The menu item is captured once at
 * creation, so a null item turns every update into a no-op.
 */
package com.melrinia.mobile.presentation.feature.letters.info;

import android.content.Context;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;

import app.payment.util.ActivityArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resources.ColorRes;

// Switches the read menu icon whenever the observed state changes
final class LetterViewActivity$d extends Lambda implements Function1 {
    final LetterViewActivity this$0;
    final MenuItem $menuItem;

    LetterViewActivity$d(MenuItem menuItem, LetterViewActivity activity) {
        super(1);
        this.$menuItem = menuItem;
        this.this$0 = activity;
    }

    /**
     * Only an explicit true selects the read icon; both false and null select the unread one. The
     * drawable is resolved through the activity's context.
     */
    public final void updateIcon(Boolean isRead) {
        MenuItem menuItem = this.$menuItem;
        if (menuItem != null) {
            int icon;
            Context context;
            if (isRead != null && isRead) {
                context = ActivityArgs.contextOf(this.this$0);
                icon = ColorRes.icRead;
            } else {
                context = ActivityArgs.contextOf(this.this$0);
                icon = ColorRes.icUnread;
            }

            menuItem.setIcon(ContextCompat.getDrawable(context, icon));
        }

    }

    /**
     * The cast is unchecked, so a value that is not a Boolean would throw ClassCastException.
     */
    @Override
    public Object invoke(Object value) {
        updateIcon((Boolean) value);
        return Unit.INSTANCE;
    }
}
