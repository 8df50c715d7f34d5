/*
 * Full-screen picker for the branches of one bank. The companion builds the launch intent with the
 * bank branch id as an extra. readThesaurusArgs turns each typed query into a server filter
 * limited to that id. createAdapter shows payment-style rows plus a loading row. Tapping a row
 * returns the chosen model as an OK result and closes the screen. The extra key written in
 * createIntent must match the key read inside the query lambda, or the filter loses its id.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_branches;

import android.content.Context;
import android.content.Intent;

import app.list.delegates.CompositeListAdapter;
import app.payment.util.ActivityArgs;
import app.resources.ColorRes;
import app.resources.ResourceIds2;
import app.account.types.ThesaurusKey;

import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import binders.ItemBinder;
import binders.LoadingDelegate;

import thesaurus.model.ThesaurusModel;

import payment.item.PaymentItemBinder;

import kotlin.Unit;

import thesaurus.query.ThesaurusConfig;
import thesaurus.query.ThesaurusQuery;

public final class BankBranchesThesaurusActivity extends FullScreenThesaurusActivity {

    public static final Companion companion = new Companion(null);
    /**
     * Resource id returned by getNavigationIconRes; it is set once per instance and never
     * reassigned.
     */
    private final int layoutId = ColorRes.bank_branches;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Both arguments are checked for null, so a null context or id throws before any Intent is
         * built.
         */
        public final Intent createIntent(Context ctx, String branchId) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(branchId, "branchId");
            Intent putExtra = new Intent(ctx, BankBranchesThesaurusActivity.class).putExtra("EXTRA_KEY_BANK_BRANCH_ID", branchId);
            Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
            return putExtra;
        }
    }

    @Override
    public int getNavigationIconRes() {
        return this.layoutId;
    }

    @Override
    public ThesaurusConfig readThesaurusArgs() {
        ThesaurusQuery[] thesaurusQueryArr = new ThesaurusQuery[1];
        // The lambda reads the intent extra on every call rather than capturing it once, so each
        // query uses the id the activity was launched with. Example: the query abc with the extra
        // 42 gives ([name] hasIgnoreCase 'abc' || [branch_code] hasIgnoreCase 'abc') &&
        // [branch_id]==42. If the extra is absent, Java string concatenation writes the text null
        // in its place.
        thesaurusQueryArr[0] = new ThesaurusQuery.ServerQuery(new Function1<String, String>() {
            @Override
            public final String invoke(String query) {
                Intrinsics.checkNotNullParameter(query, "query");
                String stringExtra = BankBranchesThesaurusActivity.this.getIntent().getStringExtra("EXTRA_KEY_BANK_BRANCH_ID");
                // An empty query lists every branch of the given bank
                return query.length() == 0 ? "[branch_id]==" + stringExtra
                        : "([name] hasIgnoreCase '" + query + "' || [branch_code] hasIgnoreCase '" + query
                        + "') && [branch_id]==" + stringExtra;
            }
        });
        ThesaurusKey thesaurusKey = ThesaurusKey.BRANCHES;
        String string = getString(ResourceIds2.thesaurus_bank_branches_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(ResourceIds2.thesaurus_bank_branches_empty_state);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = getString(ResourceIds2.thesaurus_bank_branches_hint_end);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        // The hint text (string3) comes before the empty-state text (string2) in the argument
        // order, so keep that order when editing.
        return new ThesaurusConfig(thesaurusQueryArr, thesaurusKey, string, string3, string2, null, null, null, 224, null);
    }

    @Override
    public CompositeListAdapter createAdapter() {
        CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();
        ItemBinder paymentItemBinder = new PaymentItemBinder();
        paymentItemBinder.setOnItemClick(new Function1<ThesaurusModel, Unit>() {
            @Override
            public Unit invoke(ThesaurusModel model) {
                Intrinsics.checkNotNullParameter(model, "model");
                BankBranchesThesaurusActivity bankBranchesThesaurusActivity = BankBranchesThesaurusActivity.this;
                // -1 is Activity.RESULT_OK. The result has to be set before finish() for the
                // caller to receive it, and the ActivityArgs launch arguments are cleared between
                // those two steps.
                bankBranchesThesaurusActivity.setResult(-1, bankBranchesThesaurusActivity.buildResultIntent(model));
                ActivityArgs.clear(BankBranchesThesaurusActivity.this);
                BankBranchesThesaurusActivity.this.finish();
                return Unit.INSTANCE;
            }
        });
        // The item binder and the loading delegate are registered on the same builder, so one
        // adapter renders both kinds of row.
        return builder.addDelegate(paymentItemBinder).addDelegate(new LoadingDelegate()).build();
    }
}
