/*
 * Hosts the requisites screen. createIntent stores an account id in the intent, and createFragment
 * reads it back to build a RequisitesFragment with its toolbar options turned on.
 */
package com.melrinia.mobile.presentation.feature.products.requisites;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.payment.util.ActivityArgs;

public final class RequisitesActivity extends FragmentHostActivity {

    /**
     * This extra key is shared by createIntent and createFragment, so both must use the same
     * value.
     */
    private static final String ACCOUNT_ID = "ACCOUNT_ID";

    public static final RequisitesActivity.Companion companion = new RequisitesActivity.Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context ctx, String accountId) {
            Intent intent = new Intent(ctx, RequisitesActivity.class);
            intent.putExtra(RequisitesActivity.ACCOUNT_ID, accountId);
            return intent;
        }
    }

    @Override
    protected Fragment createFragment() {
        // Mask 4 makes newInstance$default replace the info section with null, while enableOptions
        // is passed explicitly as TRUE.
        return RequisitesFragment.Companion.newInstance$default(RequisitesFragment.companion, ActivityArgs.getStringExtra(this, ACCOUNT_ID), Boolean.TRUE, null, 4, null);
    }
}
