/*
 * Full-screen picker for Russian SWIFT bank entries. The companion builds the launch intent with a
 * component name extra. readThesaurusArgs sets up one server query from
 * BankRussianSwiftQueryBuilder under the RUSSIAN_SWIFT key. createAdapter shows bank rows plus a
 * loading row, and a tap returns the chosen model as an OK result and closes the screen.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_russian_swift;

import android.content.Context;
import android.content.Intent;

import app.list.delegates.CompositeListAdapter;
import app.payment.util.ActivityArgs;
import app.resources.ResourceIds2;
import app.account.types.ThesaurusKey;

import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import binders.ItemBinder;
import binders.LoadingDelegate;

import thesaurus.model.ThesaurusModel;

import kotlin.Unit;

import thesaurus.query.ThesaurusConfig;
import thesaurus.query.ThesaurusQuery;


public final class BankRussianSwiftThesaurusActivity extends FullScreenThesaurusActivity {

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final Intent createIntent(Context ctx, String componentName) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(componentName, "componentName");
            // The component name is stored under EXTRA_KEY_COMPONENT_NAME. The query built in
            // readThesaurusArgs depends only on the typed text, not on this extra.
            return new Intent(ctx, BankRussianSwiftThesaurusActivity.class).putExtra("EXTRA_KEY_COMPONENT_NAME", componentName);
        }
    }

    @Override
    public ThesaurusConfig readThesaurusArgs() {
        ThesaurusQuery[] thesaurusQueryArr = new ThesaurusQuery[1];
        // A single shared builder instance serves every query; it holds no state, so reuse across
        // calls is fine.
        thesaurusQueryArr[0] = new ThesaurusQuery.ServerQuery(BankRussianSwiftQueryBuilder.INSTANCE);
        ThesaurusKey thesaurusKey = ThesaurusKey.RUSSIAN_SWIFT;
        // These title, empty-state and hint strings are the same ones BankSwiftThesaurusActivity
        // uses. Only the key and the query builder tell the two screens apart.
        String string = getString(ResourceIds2.thesaurus_bank_swift_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(ResourceIds2.thesaurus_bank_swift_empty_state);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = getString(ResourceIds2.thesaurus_bank_swift_hint_end);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        // The hint (string3) precedes the empty-state text (string2) in the argument order.
        return new ThesaurusConfig(thesaurusQueryArr, thesaurusKey, string, string3, string2, null, null, null, 224, null);
    }

    @Override
    public CompositeListAdapter createAdapter() {
        CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();
        // The fully qualified name is needed because the simple name ItemBinder already refers to
        // the imported binders type, which is the declared type of this variable.
        ItemBinder bankItemBinder = new app.items.ItemBinder();
        bankItemBinder.setOnItemClick(new Function1<ThesaurusModel, Unit>() {
            @Override
            public Unit invoke(ThesaurusModel model) {
                Intrinsics.checkNotNullParameter(model, "model");
                BankRussianSwiftThesaurusActivity bankRussianSwiftThesaurusActivity = BankRussianSwiftThesaurusActivity.this;
                // RESULT_OK (-1) with the chosen model must be set before finish() to reach the
                // caller. The ActivityArgs launch arguments are cleared in between.
                bankRussianSwiftThesaurusActivity.setResult(-1, bankRussianSwiftThesaurusActivity.buildResultIntent(model));
                ActivityArgs.clear(BankRussianSwiftThesaurusActivity.this);
                BankRussianSwiftThesaurusActivity.this.finish();
                return Unit.INSTANCE;
            }
        });
        return builder.addDelegate(bankItemBinder).addDelegate(new LoadingDelegate()).build();
    }
}
