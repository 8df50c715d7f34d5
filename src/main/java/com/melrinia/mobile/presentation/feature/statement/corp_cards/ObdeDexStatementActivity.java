/*
 * Hosts the corporate card statement fragment in an activity. Callers build the launch intent
 * through Companion.createIntent with an account id and an open date. createFragment then reads
 * both extras back and passes them to the fragment factory.
 */
package com.melrinia.mobile.presentation.feature.statement.corp_cards;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;

import app.payment.util.ActivityArgs;

public final class ObdeDexStatementActivity extends FragmentHostActivity {

    public static final ObdeDexStatementActivityCompanion Companion = new ObdeDexStatementActivityCompanion();

    @Override
    protected Fragment createFragment() {
        // These key strings must match the ones createIntent writes; renaming a key on only one
        // side leaves that extra unread.
        String accountId = ActivityArgs.requireString(this, "EXTRA_KEY_ACCOUNT_ID");
        String openDate = ActivityArgs.requireString(this, "EXTRA_KEY_OPEN_DATE");

        return CorporateCardStatementFragment.Companion.newInstance(accountId, openDate);
    }

    public static final class ObdeDexStatementActivityCompanion {
        /**
         * The private constructor leaves Companion as the only instance.
         */
        private ObdeDexStatementActivityCompanion() {
        }

        public Intent createIntent(Context ctx, String accountId, String openDate) {
            Intent intent = new Intent(ctx, ObdeDexStatementActivity.class);
            intent.putExtra("EXTRA_KEY_ACCOUNT_ID", accountId);
            intent.putExtra("EXTRA_KEY_OPEN_DATE", openDate);
            return intent;
        }
    }
}
