/*
 * Hosts SelectPaymentOrderFragment and carries its launch parameters. Companion.createIntent
 * writes the account, credit line id, payment id list and selectable-mode flag into intent extras.
 * createFragment reads the same keys back and passes them to
 * SelectPaymentOrderFragment.Companion.newInstance. The key strings must stay identical in both
 * methods, or the fragment is created without its arguments.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SelectPaymentOrderActivity extends FragmentHostActivity {
    public static final Companion Companion = new Companion(null);

    @Override
    protected Fragment createFragment() {
        String stringExtra = getIntent().getStringExtra("EXTRA_KEY_ACCOUNT");
        Intent intent = getIntent();
        Boolean isSelectableMode = null;
        Bundle extras = intent == null ? null : intent.getExtras();
        // Bundle.getLong returns 0 for a missing or null entry, so a launch with a null
        // creditLineId reaches the fragment as 0, not null.
        Long creditLineId = extras == null ? null : Long.valueOf(extras.getLong("EXTRA_KEY_CREDIT_LINE_ID"));
        Intent intent2 = getIntent();
        Bundle extras2 = intent2 == null ? null : intent2.getExtras();
        ArrayList<String> stringArrayList = extras2 == null ? null : extras2.getStringArrayList("EXTRA_KEY_SELECTABLE_PAYMENT_IDS");
        // The payment id list is mandatory: without it the activity throws IllegalStateException
        // instead of creating a fragment.
        if (stringArrayList != null) {
            Intent intent3 = getIntent();
            Bundle extras3 = intent3 == null ? null : intent3.getExtras();
            if (extras3 != null) {
                // getBoolean yields false when the flag is absent, so once extras exist the mode
                // check passes.
                isSelectableMode = Boolean.valueOf(extras3.getBoolean("EXTRA_KEY_IS_SELECTABLE_MODE"));
            }
            if (isSelectableMode != null) {
                return SelectPaymentOrderFragment.Companion.newInstance(stringExtra, creditLineId, stringArrayList, isSelectableMode.booleanValue());
            }
            throw new IllegalStateException("Не передан обязательный параметр EXTRA_KEY_IS_SELECTABLE_MODE".toString());
        }
        throw new IllegalStateException("Не передан обязательный параметр EXTRA_KEY_SELECTABLE_PAYMENT_IDS".toString());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * selectedPaymentIds must be non-null; account and creditLineId may be null.
         */
        public final Intent createIntent(Context context, String account, Long creditLineId, ArrayList<String> selectedPaymentIds, boolean isSelectableMode) {
            Intrinsics.checkNotNullParameter(context, "ctx");
            Intrinsics.checkNotNullParameter(selectedPaymentIds, "selectedPaymentIds");
            Intent intent = new Intent(context, SelectPaymentOrderActivity.class);
            intent.putExtra("EXTRA_KEY_ACCOUNT", account);
            intent.putExtra("EXTRA_KEY_CREDIT_LINE_ID", creditLineId);
            intent.putStringArrayListExtra("EXTRA_KEY_SELECTABLE_PAYMENT_IDS", selectedPaymentIds);
            intent.putExtra("EXTRA_KEY_IS_SELECTABLE_MODE", isSelectableMode);
            return intent;
        }
    }
}
