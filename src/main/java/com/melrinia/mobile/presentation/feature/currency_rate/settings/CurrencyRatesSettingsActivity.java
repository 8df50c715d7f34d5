package com.melrinia.mobile.presentation.feature.currency_rate.settings;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;

/**
 * Host screen of the currency rate settings; the rates list opens it for a result and reloads when it closes.
 */
public final class CurrencyRatesSettingsActivity extends FragmentHostActivity {
    public static final Companion Companion = new Companion();

    @Override
    protected Fragment createFragment() {
        return CurrencyRatesSettingsFragment.Companion.createFragment();
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context ctx) {
            return new Intent(ctx, CurrencyRatesSettingsActivity.class);
        }
    }
}
