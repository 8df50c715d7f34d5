/*
 * Hosts the contractor account editing fragment. Callers build the launch Intent with the static
 * factory, which stores the AccountEditParams under "EXTRA_KEY_PARAMS". createFragment reads that
 * extra back and gives ContractorAccountFragment a new AccountEditParams with the same contractor
 * and account ids.
 */
package com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;

import contractor.account.AccountEditParams;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContractorAccountEditActivity extends FragmentHostActivity {
    public static final AccountEditIntentFactory factory = new AccountEditIntentFactory(null);

    @Override
    protected Fragment createFragment() {
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        // On API 33 and later the typed getParcelableExtra overload is used. Older versions read
        // the untyped extra and keep it only if it is an AccountEditParams, so a missing or
        // differently typed value becomes null.
        AccountEditParams accountEditParams = (Build.VERSION.SDK_INT >= 33 ? (AccountEditParams) intent.getParcelableExtra("EXTRA_KEY_PARAMS", AccountEditParams.class) : intent.getParcelableExtra("EXTRA_KEY_PARAMS") instanceof AccountEditParams ? (AccountEditParams) intent.getParcelableExtra("EXTRA_KEY_PARAMS") : null);
        if (accountEditParams != null) {
            return ContractorAccountFragment.Companion.newInstance(new AccountEditParams(accountEditParams.getContractorId(), accountEditParams.getAccountId()));
        }
        // Without the extra the screen cannot start: a null result throws IllegalStateException,
        // so the Activity must be launched with an Intent built by createIntent.
        throw new IllegalStateException(("Не передан обязательный аргумент EXTRA_KEY_PARAMS").toString());
    }

    public static final class AccountEditIntentFactory {
        public AccountEditIntentFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private AccountEditIntentFactory() {
        }

        public final Intent createIntent(Context context, AccountEditParams accountEditParams) {
            Intrinsics.checkNotNullParameter(context, "ctx");
            Intrinsics.checkNotNullParameter(accountEditParams, "params");
            Intent intent = new Intent(context, ContractorAccountEditActivity.class);
            intent.putExtra("EXTRA_KEY_PARAMS", accountEditParams);
            return intent;
        }
    }
}
