/*
 * Host activity for the details of a corporate card transaction. The Companion packs card id, card
 * number, transaction id and account currency into the intent as string extras, and createFragment
 * reads the same four keys back to build the detail fragment. The keys written in createIntent and
 * read in createFragment must match exactly. Unlike the list activity, every extra is required:
 * each one is read with ActivityArgs.requireString, and each one is checked for null when the
 * intent is built.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.payment.util.ActivityArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import host.FragmentHostActivity;

public final class ObdeDexTransactionInfoActivity extends FragmentHostActivity {

  public final static class Companion {

    private Companion() {
      //no instance
    }

    /**
     * All four strings are checked before the intent is created, so a partly filled intent is
     * never returned.
     */
    public final Intent createIntent(final Context ctx, final String cardId,
                                     final String cardNumber, final String transactionId, final String accountCurrency) {
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Intrinsics.checkNotNullParameter(cardId, "cardId");
      Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
      Intrinsics.checkNotNullParameter(transactionId, "transactionId");
      Intrinsics.checkNotNullParameter(accountCurrency, "accountCurrency");

      final Intent intent = new Intent(ctx, ObdeDexTransactionInfoActivity.class);
      intent.putExtra("EXTRA_KEY_CARD_ID", cardId);
      intent.putExtra("EXTRA_KEY_CARD_NUMBER", cardNumber);
      intent.putExtra("EXTRA_KEY_TRANSACTION_ID", transactionId);
      intent.putExtra("EXTRA_KEY_ACCOUNT_CURRENCY", accountCurrency);
      return intent;
    }

    /**
     * The marker argument is unused; this constructor only delegates to the private one so the
     * static Companion field can be built.
     */
    public /* synthetic */ Companion(final DefaultConstructorMarker $constructor_marker) {
      this();
    }

  }

  public final static ObdeDexTransactionInfoActivity.Companion Companion = new
      ObdeDexTransactionInfoActivity.Companion(null);

  @Override
  protected Fragment createFragment() {
    CorporateCardTransactionInfoFragment.Companion companion = CorporateCardTransactionInfoFragment.companion;
    // Values are read in the order the fragment factory takes them: card id, card number,
    // transaction id, then currency.
    String cardId = ActivityArgs.requireString(this, "EXTRA_KEY_CARD_ID");
    String cardNumber = ActivityArgs.requireString(this, "EXTRA_KEY_CARD_NUMBER");
    String transactionId = ActivityArgs.requireString(this, "EXTRA_KEY_TRANSACTION_ID");
    String accountCurrency = ActivityArgs.requireString(this, "EXTRA_KEY_ACCOUNT_CURRENCY");
    return companion.newInstance(
        cardId, cardNumber, transactionId, accountCurrency
    );
  }

}
