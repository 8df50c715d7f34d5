/*
 * Hosts the contact edit fragment for one contractor. The static factory writes the contractor id
 * and an optional contact id as long extras, and createFragment reads them back and passes them to
 * EditContactFragment.
 */
package com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_contact;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;

import app.payment.util.ActivityArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContractorContactEditActivity extends FragmentHostActivity {
    public static final ContactIntentFactory factory = new ContactIntentFactory(null);

    @Override
    protected Fragment createFragment() {
        Long l;
        // -1 marks an absent CONTACT_ID, so it becomes a null contact id. A stored id of exactly
        // -1 would also read as null.
        long longExtra = getIntent().getLongExtra("CONTACT_ID", -1);
        if (longExtra != -1) {
            l = Long.valueOf(longExtra);
        } else {
            l = null;
        }
        return EditContactFragment.Companion.newInstance(l, ActivityArgs.requireLong(this, "CONTRACTOR_ID"));
    }

    public static final class ContactIntentFactory {
        public ContactIntentFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private ContactIntentFactory() {
        }

        public final Intent createIntent(Context context, Long l, long j) {
            Intrinsics.checkNotNullParameter(context, "ctx");
            Intent intent = new Intent(context, ContractorContactEditActivity.class);
            // The contact id extra is written only when present, so createFragment falls back to
            // -1.
            if (l != null) intent.putExtra("CONTACT_ID", l.longValue());
            intent.putExtra("CONTRACTOR_ID", j);
            return intent;
        }
    }
}
