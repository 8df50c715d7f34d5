package com.melrinia.mobile.presentation.feature.thesaurus.screens.kbk;

import android.content.Context;
import android.content.Intent;

import app.account.types.ThesaurusKey;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity;

import app.list.delegates.CompositeListAdapter;
import app.payment.util.ActivityArgs;

import binders.ItemBinder;
import binders.LoadingDelegate;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import payment.item.PaymentItemBinder;

import thesaurus.query.ThesaurusConfig;
import thesaurus.query.ThesaurusQuery;

/**
 * The budget classification codes (KBK), narrowed by the caller's filter. The picked item goes back to the caller as FullScreenThesaurusActivity's result.
 */
public final class KbkThesaurusActivity extends FullScreenThesaurusActivity {
    public static final Companion Companion = new Companion();
    private static final String EXTRA_KEY_FILTER = "EXTRA_KEY_FILTER";

    @Override
    public ThesaurusConfig readThesaurusArgs() {
        ThesaurusQuery[] queries = {new ThesaurusQuery.ServerQuery(this::filtered)};
        return new ThesaurusConfig(queries, ThesaurusKey.KBK, getString(R.string.thesaurus_kbk_title),
                getString(R.string.thesaurus_kbk_hint), getString(R.string.thesaurus_kbk_empty), null, null, null, 224, null);
    }

    /** The search over the book's code and description columns, within the caller's filter. */
    private String filtered(String query) {
        String search = "[kbk] hasIgnoreCase '" + query + "' || [description] hasIgnoreCase '" + query + "'";
        String filter = getIntent().getStringExtra(EXTRA_KEY_FILTER);
        return filter == null || filter.isEmpty() ? search : "(" + search + ") && " + filter;
    }

    /** The codes' rows as "code - description", as the bank's branches book shows its rows. */
    @Override
    public CompositeListAdapter createAdapter() {
        ItemBinder binder = new PaymentItemBinder();
        binder.setOnItemClick(model -> {
            setResult(RESULT_OK, buildResultIntent(model));
            ActivityArgs.clear(this);
            finish();
            return Unit.INSTANCE;
        });
        return new CompositeListAdapter.Builder().addDelegate(binder).addDelegate(new LoadingDelegate()).build();
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, String filter) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, KbkThesaurusActivity.class).putExtra(EXTRA_KEY_FILTER, filter);
        }
    }
}
