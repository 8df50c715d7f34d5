/*
 * Builds the currency rates list screen. createFragment gives FragmentHostActivity a new
 * CurrencyRatesListFragment, and other screens start this one through Companion.createIntent.
 */
package com.melrinia.mobile.presentation.feature.currency_rate.list;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyRatesListActivity extends FragmentHostActivity {
    public static final Companion Companion = new Companion(null);

    @Override
    protected Fragment createFragment() {
        return CurrencyRatesListFragment.Companion.create();
    }

    public static final class Companion {
        // Overload taking the Kotlin default-constructor marker
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * The intent names this activity by class and carries no extras, so the screen needs no
         * arguments to start.
         */
        public final Intent createIntent(Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return new Intent(ctx, CurrencyRatesListActivity.class);
        }
    }
}
