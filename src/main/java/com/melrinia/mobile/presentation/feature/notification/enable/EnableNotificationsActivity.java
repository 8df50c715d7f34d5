/*
 * Hosts the enable-notifications screen: the base host activity asks createFragment for its
 * content, which here is always a fresh EnableNotificationsFragment, and callers start the screen
 * with the intent from the static LAUNCHER.
 */
package com.melrinia.mobile.presentation.feature.notification.enable;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EnableNotificationsActivity extends FragmentHostActivity {

    // region Компаньоны

    public static final Launcher LAUNCHER = new Launcher(null);

    public static final class Launcher {

        public Launcher(final DefaultConstructorMarker marker) {
            this();
        }

        private Launcher() { }

        /**
         * Builds an explicit intent for this activity; a null ctx makes the check throw before any
         * intent is made.
         */
        public Intent createIntent(final Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return new Intent(ctx, EnableNotificationsActivity.class);
        }
    }

    // endregion Компаньоны

    // region Методы

    @Override
    protected Fragment createFragment() {
        return EnableNotificationsFragment.FACTORY.newInstance();
    }

    // endregion Методы
}
