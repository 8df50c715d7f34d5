/*
 * Hosts the corporate card transactions screen: IntentFactory packs a card id, account and status
 * into an Intent, and createFragment reads those same extras back to build
 * CorporateCardTransactionsFragment. The three key strings must match on both sides.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.transactions;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.payment.util.ActivityArgs;

import host.FragmentHostActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ObdeDexTransactionsActivity extends FragmentHostActivity {
    /**
     * Shared factory for callers; the marker argument only selects the public constructor.
     */
    public static final ObdeDexTransactionsActivity.IntentFactory factory = new ObdeDexTransactionsActivity.IntentFactory((DefaultConstructorMarker) null);

    @Override
    protected Fragment createFragment() {
        // A missing status extra defaults to false, while the id and account are read through
        // ActivityArgs.
        return CorporateCardTransactionsFragment.Companion.newInstance(ActivityArgs.getLong(this, "EXTRA_KEY_CARD_ID"), ActivityArgs.getString(this, "EXTRA_KEY_CARD_ACCOUNT"), this.getIntent().getBooleanExtra("EXTRA_KEY_CARD_STATUS", false));
    }

    public static final class IntentFactory {

        private IntentFactory() {
        }

        public IntentFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Intent createIntent(Context ctx, long cardId, String accountId, boolean status) {
            Intent intent = new Intent(ctx, ObdeDexTransactionsActivity.class);
            intent.putExtra("EXTRA_KEY_CARD_ID", cardId);
            intent.putExtra("EXTRA_KEY_CARD_ACCOUNT", accountId);
            intent.putExtra("EXTRA_KEY_CARD_STATUS", status);
            return intent;
        }
    }
}
