package com.melrinia.mobile.presentation.feature.notification.std.list;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The bank's notifications to the client (the list, its filters and selection), opened from the More tab and by a
 * notification's deep link. The list fragment injects itself.
 */
public final class StdNotificationsListActivity extends FragmentHostActivity {
    public static final Companion Companion = new Companion();

    @Override
    protected Fragment createFragment() {
        return StdNotificationsListFragment.Companion.create();
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, StdNotificationsListActivity.class);
        }
    }
}
