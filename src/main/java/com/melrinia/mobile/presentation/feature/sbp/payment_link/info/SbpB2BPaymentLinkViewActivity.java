/*
 * Hosts the payment link info fragment for one document. createIntent stores the document id under
 * the EXTRA_KEY_DOC_ID extra, and createFragment reads that same key back through ActivityArgs to
 * build the fragment, so both key strings must stay identical.
 */
package com.melrinia.mobile.presentation.feature.sbp.payment_link.info;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;

import app.payment.util.ActivityArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SbpB2BPaymentLinkViewActivity extends FragmentHostActivity {

    public static final SbpB2BPaymentLinkViewActivity.Companion Companion = new SbpB2BPaymentLinkViewActivity.Companion(null);

    // region BaseActivity
    @Override
    protected Fragment createFragment() {
        // Starting the activity with an intent from createIntent is what ensures this extra is
        // present.
        return PaymentLinkInfoFragment.Companion.newInstance(ActivityArgs.getString(this, "EXTRA_KEY_DOC_ID"));
    }
    // endregion BaseActivity

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final Intent createIntent(Context ctx, String docId) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intent intent = new Intent(ctx, SbpB2BPaymentLinkViewActivity.class);
            intent.putExtra("EXTRA_KEY_DOC_ID", docId);
            return intent;
        }
    }
}
