/*
 * Activity that hosts the payment links list. Its content comes from createFragment, which returns
 * a new SbpB2BPaymentLinksFragment from that fragment's companion.
 */
package com.melrinia.mobile.presentation.feature.sbp.payment_link.list;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;

public final class SbpB2BPaymentLinksActivity extends FragmentHostActivity {
    /**
     * Empty companion with a private constructor, so this constant is its only instance.
     */
    public static final SbpB2BPaymentLinksActivityCompanion COMPANION = new SbpB2BPaymentLinksActivityCompanion();

    public static final class SbpB2BPaymentLinksActivityCompanion{
        private SbpB2BPaymentLinksActivityCompanion(){}
    }

    @Override
    protected Fragment createFragment(){
        return SbpB2BPaymentLinksFragment.COMPANION.newInstance();
    }
}
