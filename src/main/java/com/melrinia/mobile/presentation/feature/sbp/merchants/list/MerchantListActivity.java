/*
 * Single-fragment activity whose only fragment, supplied through createFragment, is a new
 * TaxCalendarData instance.
 */
package com.melrinia.mobile.presentation.feature.sbp.merchants.list;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;

import app.merchants.di.TaxCalendarData;

public final class MerchantListActivity extends FragmentHostActivity {

    // region BaseActivity
    @Override
    protected Fragment createFragment() {
        return new TaxCalendarData();
    }
    // endregion BaseActivity
}
