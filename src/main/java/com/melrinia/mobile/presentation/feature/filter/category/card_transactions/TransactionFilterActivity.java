/*
 * Hosts the transaction category filter screen. A caller builds the launch intent through the
 * launcher, which stores a CategoryFilter under a fixed extra key. The overridden createFragment
 * reads that filter back and hands it to TransactionFilterFragment's factory method. A missing
 * extra stops creation with an exception.
 */
package com.melrinia.mobile.presentation.feature.filter.category.card_transactions;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;

import category.CategoryFilter;

/**
 * Окно для фильтрации транзакций по разным категориям
 */
public final class TransactionFilterActivity extends FragmentHostActivity {

    public static final Launcher launcher = new Launcher();

    public static final class Launcher {
        public final Intent createIntent(Context ctx, CategoryFilter filterParam) {
            Intent intent = new Intent(ctx, TransactionFilterActivity.class);
            // The cast to Parcelable selects the Parcelable putExtra overload, and the key must
            // match the one read in createFragment.
            intent.putExtra("EXTRA_KEY_FILTER_CATEGORY", (Parcelable) filterParam);
            return intent;
        }

        private Launcher() {
        }
    }

    @Override
    protected Fragment createFragment() {
        TransactionFilterFragment.Companion companion = TransactionFilterFragment.Companion;
        Intent intent = getIntent();
        CategoryFilter filter;
        // The typed getParcelableExtra overload exists only since API 33
        if (Build.VERSION.SDK_INT >= 33) {
            filter = intent.getParcelableExtra("EXTRA_KEY_FILTER_CATEGORY", CategoryFilter.class);
        } else {
            Parcelable extra = intent.getParcelableExtra("EXTRA_KEY_FILTER_CATEGORY");
            // On older APIs the untyped read is checked with instanceof, so a value of another
            // type becomes null and reaches the exception below instead of failing with
            // ClassCastException.
            filter = extra instanceof CategoryFilter ? (CategoryFilter) extra : null;
        }
        if (filter == null) {
            throw new IllegalStateException("Не передан обязательный аргумент EXTRA_KEY_FILTER_CATEGORY");
        }
        return companion.newInstance(filter);
    }
}
