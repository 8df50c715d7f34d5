/*
 * Hosts the corporate card info fragment for one card: Launcher.createIntent stores the card id as
 * an intent extra, and createFragment reads it back and hands it to the fragment factory.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.card_info;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;

import app.payment.util.ActivityArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ObdeDexInfoActivity extends FragmentHostActivity {
   /**
    * The marker argument is passed as null only to reach the private constructor.
    */
   public static final ObdeDexInfoActivity.Launcher LAUNCHER = new ObdeDexInfoActivity.Launcher((DefaultConstructorMarker)null);

   @Override
   protected Fragment createFragment() {
      CorporateCardInfoFragment.CorporateCardInfoFragmentFactory factory = CorporateCardInfoFragment.FACTORY;
      // The lookup uses this exact key string, so it must stay equal to the one written in
      // createIntent.
      String cardId = ActivityArgs.requireString(this, "EXTRA_KEY_CARD_ID");
      return factory.newInstance(cardId);
   }

   public static final class Launcher {
      private Launcher() {
      }

      public Launcher(DefaultConstructorMarker marker) {
         this();
      }

      public final Intent createIntent(Context ctx, String cardId) {
         Intrinsics.checkNotNullParameter(ctx, "ctx");
         // Both arguments are checked up front so a null id never reaches the extra.
         Intrinsics.checkNotNullParameter(cardId, "cardId");
         Intent intent = new Intent(ctx, ObdeDexInfoActivity.class);
         intent.putExtra("EXTRA_KEY_CARD_ID", cardId);
         return intent;
      }
   }
}
