/*
 * Shows the bank contact screen. It sets the toolbar from the inflated binding as the action bar,
 * with a title and a back arrow. It then puts a BankContactFragment into fragment_container by
 * passing a BankContactReplaceTransaction to commitTransactionNow.
 */
package com.melrinia.mobile.presentation.feature.bank_contact;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

import bankcontact.BankContactFragment;

import app.base.BaseActivity;

import app.ui.binding.ActivityFragmentToolbarBinding;

import app.payment.util.FragmentManagerExtensions;

import com.melrinia.mobile.R;

public final class BankContactActivity extends BaseActivity<ActivityFragmentToolbarBinding> {
    public BankContactActivity() {
        super(BankContactActivityInflater.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setSupportActionBar(getBinding().toolbar);
        setTitle(R.string.title_bank_contact);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }
        int containerId = R.id.fragment_container;
        BankContactFragment fragment = new BankContactFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The container id and fragment are captured in BankContactReplaceTransaction, which
        // commitTransactionNow applies to a transaction from the support fragment manager.
        FragmentManagerExtensions.commitTransactionNow(fragmentManager, new BankContactReplaceTransaction(containerId, fragment));
    }
}
