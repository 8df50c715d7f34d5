/*
 * Full-screen picker for banks together with their mailboxes. The companion stores the currently
 * selected bank id and mailbox id as extras. readThesaurusArgs pairs a server query that keeps
 * only active mailboxes with a local query that filters by the typed text. createAdapter passes
 * the two selected ids to BankWithMailboxesAdapter. Choosing a bank returns it as an OK result and
 * closes the screen. A header click asks the activity to refresh the adapter.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_with_mailboxes;

import android.content.Context;
import android.content.Intent;

import app.account.types.ThesaurusKey;
import app.list.delegates.CompositeListAdapter;
import app.mailbox.ui.BankWithMailboxesAdapter;
import app.payment.util.ActivityArgs;
import app.resources.ResourceIds2;

import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import binders.LoadingDelegate;

import thesaurus.model.ThesaurusModel;

import kotlin.Unit;

import thesaurus.query.ThesaurusConfig;
import thesaurus.query.ThesaurusQuery;

public final class BankWithMailboxesThesaurusActivity extends FullScreenThesaurusActivity {

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * All three arguments must be non-null. The ids given here become the preselected values
         * the adapter receives in createAdapter.
         */
        public final Intent createIntent(Context ctx, String bankId, String mailboxId) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(bankId, "bankId");
            Intrinsics.checkNotNullParameter(mailboxId, "mailboxId");
            Intent intent = new Intent(ctx, BankWithMailboxesThesaurusActivity.class);
            intent.putExtra("EXTRA_KEY_SELECTED_BANK_ID", bankId);
            intent.putExtra("EXTRA_KEY_SELECTED_MAILBOX_ID", mailboxId);
            return intent;
        }
    }

    @Override
    public ThesaurusConfig readThesaurusArgs() {
        // Two queries: the server one, whose result does not depend on the typed text, and the
        // local one, which matches the typed text against each model.
        ThesaurusQuery[] thesaurusQueryArr = new ThesaurusQuery[2];
        thesaurusQueryArr[0] = new ThesaurusQuery.ServerQuery(BankWithMailboxesStatusQueryBuilder.INSTANCE);
        // BankWithMailboxesItemFilter creates a new BankThesaurusFilter on every call, so matching
        // carries no state between rows.
        thesaurusQueryArr[1] = new ThesaurusQuery.LocalQuery(BankWithMailboxesItemFilter.INSTANCE);
        ThesaurusKey thesaurusKey = ThesaurusKey.BANK_WITH_MAILBOXES;
        String string = getString(ResourceIds2.thesaurus_bank_with_mailboxes_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(ResourceIds2.thesaurus_bank_with_mailboxes_empty_state);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = getString(ResourceIds2.thesaurus_bank_with_mailboxes_hint_end);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        // The hint (string3) is passed before the empty-state text (string2).
        return new ThesaurusConfig(thesaurusQueryArr, thesaurusKey, string, string3, string2, null, null, null, 224, null);
    }

    @Override
    public CompositeListAdapter createAdapter() {
        CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();
        // A missing extra falls back to the empty string for both ids, so the adapter never
        // receives null. Example: an intent carrying only the bank id gives the adapter that id
        // and "".
        String stringExtra = getIntent().getStringExtra("EXTRA_KEY_SELECTED_BANK_ID");
        String str2 = "";
        if (stringExtra == null) {
            stringExtra = str2;
        }
        String stringExtra2 = getIntent().getStringExtra("EXTRA_KEY_SELECTED_MAILBOX_ID");
        if (stringExtra2 != null) {
            str2 = stringExtra2;
        }
        // The adapter is built with the selected bank and mailbox ids, and it replaces the item
        // binder that the other pickers use.
        BankWithMailboxesAdapter bankWithMailboxesAdapter = new BankWithMailboxesAdapter(stringExtra, str2);
        bankWithMailboxesAdapter.setOnBankSelected(new Function1<ThesaurusModel, Unit>() {
            @Override
            public Unit invoke(ThesaurusModel model) {
                Intrinsics.checkNotNullParameter(model, "model");
                BankWithMailboxesThesaurusActivity bankWithMailboxesThesaurusActivity = BankWithMailboxesThesaurusActivity.this;
                // RESULT_OK (-1) and the result intent are set before finish() so the caller
                // receives the chosen bank. The ActivityArgs launch arguments are cleared in
                // between.
                bankWithMailboxesThesaurusActivity.setResult(-1, bankWithMailboxesThesaurusActivity.buildResultIntent(model));
                ActivityArgs.clear(BankWithMailboxesThesaurusActivity.this);
                BankWithMailboxesThesaurusActivity.this.finish();
                return Unit.INSTANCE;
            }
        });
        // Unlike a bank selection, a header click leaves the screen open and only calls
        // notifyAdapterChanged to redraw the list.
        bankWithMailboxesAdapter.setOnHeaderClick(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                BankWithMailboxesThesaurusActivity.this.notifyAdapterChanged();
                return Unit.INSTANCE;
            }
        });
        // The loading delegate is registered after the mailbox adapter on the same builder, so
        // both render in one list.
        return builder.addDelegate(bankWithMailboxesAdapter).addDelegate(new LoadingDelegate()).build();
    }
}
