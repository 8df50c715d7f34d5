package com.melrinia.mobile.presentation.feature.products.investments.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tbruyelle.rxpermissions3.RxPermissions;

import app.investment.info.InvestmentInfoFragment;

import di.AppComponent;

import host.FragmentHostActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * One investment of the client, opened from the account's feed: its details (InvestmentInfoFragment) under the
 * investment's label.
 */
public final class InvestmentDetailTabsActivity extends FragmentHostActivity {
    public static final Companion Companion = new Companion();
    private static final String EXTRA_KEY_ACCOUNT_ID = "EXTRA_KEY_ACCOUNT_ID";
    private static final String EXTRA_KEY_INVESTMENT_ID = "EXTRA_KEY_INVESTMENT_ID";
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";

    @Override
    public void injectComponent(AppComponent appComponent) {
        appComponent.investmentDetailTabsInjectorBuilder()
                .setInvestmentId(String.valueOf(getIntent().getLongExtra(EXTRA_KEY_INVESTMENT_ID, 0L)))
                .setTabName(getIntent().getStringExtra(EXTRA_KEY_TITLE))
                .setRxPermissions(new RxPermissions(this))
                .setTimestamp(System.currentTimeMillis())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_KEY_TITLE));
    }

    @Override
    protected Fragment createFragment() {
        String accountId = getIntent().getStringExtra(EXTRA_KEY_ACCOUNT_ID);
        if (accountId == null) {
            throw new IllegalStateException("Не передан обязательный параметр " + EXTRA_KEY_ACCOUNT_ID);
        }
        return InvestmentInfoFragment.companion.newInstance(accountId, getIntent().getLongExtra(EXTRA_KEY_INVESTMENT_ID, 0L));
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, String accountId, long investmentId, String title) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            return new Intent(context, InvestmentDetailTabsActivity.class)
                    .putExtra(EXTRA_KEY_ACCOUNT_ID, accountId)
                    .putExtra(EXTRA_KEY_INVESTMENT_ID, investmentId)
                    .putExtra(EXTRA_KEY_TITLE, title);
        }
    }
}
