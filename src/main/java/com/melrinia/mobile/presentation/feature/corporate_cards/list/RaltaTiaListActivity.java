/*
 * Builds the launch intent for a host activity that shows the corporate cards list, and reads the
 * account id back out of that intent when the activity creates its fragment. The Companion writes
 * the id under "EXTRA_KEY_ACCOUNT_ID" and createFragment reads the same key, so the two must stay
 * in step.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.list;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.util.StringUtils;

public final class RaltaTiaListActivity extends FragmentHostActivity {

  public final static class Companion {

    private Companion() {
      //no instance
    }

    // Uses an empty account id when the caller leaves it out
    public static /* synthetic */ Intent createIntent$default(final Companion companion,
        final Context ctx, final String accountId, final int mask, final Object marker) {
      // Bit 2 of mask marks the account id as left out. For example, mask 2 replaces accountId and
      // mask 0 passes it through unchanged; marker is not used.
      return companion.createIntent(ctx,
          (mask & 2) != 0 ? StringUtils.empty(StringCompanionObject.INSTANCE) : accountId);
    }

    public final Intent createIntent(final Context ctx, final String accountId) {
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Intrinsics.checkNotNullParameter(accountId, "accountId");

      final Intent intent = new Intent(ctx, RaltaTiaListActivity.class);
      intent.putExtra("EXTRA_KEY_ACCOUNT_ID", accountId);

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

  public final static RaltaTiaListActivity.Companion Companion = new RaltaTiaListActivity.Companion(
      null);

  @Override
  protected Fragment createFragment() {
    final Intent intent = getIntent();
    final BaseBundle extras;
    // A missing intent, missing extras or a missing key each give a null account id, which goes to
    // the fragment factory as is.
    final String accountId = (extras = intent == null ? null : intent.getExtras()) == null ? null
        : extras.getString("EXTRA_KEY_ACCOUNT_ID", null);

    return CorporateCardsListFragment.Companion.newInstance(accountId);
  }

}
