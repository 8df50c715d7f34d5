/*
 * Activity whose createFragment override returns a new SelectContractorForSbpPaymentFragment on
 * every call, adding no other behavior.
 */
package com.melrinia.mobile.presentation.feature.sbp.contractor.select_contractor;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;

import sbpcontractor.SelectContractorForSbpPaymentFragment;

public final class SelectContractorForSbpPaymentActivity extends FragmentHostActivity {
    @Override
    protected Fragment createFragment() {
        return new SelectContractorForSbpPaymentFragment();
    }
}
