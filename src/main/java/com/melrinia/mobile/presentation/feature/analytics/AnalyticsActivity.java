/*
 * A host screen for the analytics fragment. Companion.createIntent packs an account's id, name and
 * currency into intent extras under three fixed keys, and createFragment reads the same keys back
 * to build the fragment. The key strings must match in both places, or the fragment receives
 * whatever ActivityArgs yields for an absent extra.
 */
package com.melrinia.mobile.presentation.feature.analytics;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.payment.util.ActivityArgs;

public final class AnalyticsActivity extends FragmentHostActivity {
    public static final Companion Companion = new Companion(null);

    @Override
    protected Fragment createFragment() {
        // The extras are read as id, name, then currency, matching newInstance's parameter order;
        // swapping two of them would pass the name as the id with no error.
        String accountId = ActivityArgs.getStringExtra(this, "EXTRA_KEY_ACCOUNT_ID");
        String accountName = ActivityArgs.getStringExtra(this, "EXTRA_KEY_ACCOUNT_NAME");
        String currency = ActivityArgs.getStringExtra(this, "EXTRA_KEY_ACCOUNT_CURRENCY");
        return AnalyticsFragment.Companion.newInstance(accountId, accountName, currency);
    }

    public static final class Companion {
        private Companion() {}

        public final Intent createIntent(Context ctx,
                                         String accountId,
                                         String accountName,
                                         String accountCurrency) {
            // All four arguments are checked up front, so a null value fails here rather than
            // being stored in the extras.
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            Intrinsics.checkNotNullParameter(accountName, "accountName");
            Intrinsics.checkNotNullParameter(accountCurrency, "accountCurrency");
            Intent intent = new Intent(ctx, AnalyticsActivity.class);
            intent.putExtra("EXTRA_KEY_ACCOUNT_ID", accountId);
            intent.putExtra("EXTRA_KEY_ACCOUNT_NAME", accountName);
            intent.putExtra("EXTRA_KEY_ACCOUNT_CURRENCY", accountCurrency);
            return intent;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
