package com.melrinia.mobile.presentation.feature.thesaurus.screens.bic;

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

import thesaurus.query.ThesaurusConfig;
import thesaurus.query.ThesaurusQuery;

/**
 * The Russian banks by BIC, narrowed by the caller's filter (e.g. the federal treasury's accounts). The picked item goes back to the caller as FullScreenThesaurusActivity's result.
 */
public final class BicThesaurusActivity extends FullScreenThesaurusActivity {
    public static final Companion Companion = new Companion();
    private static final String EXTRA_KEY_FILTER = "EXTRA_KEY_FILTER";

    @Override
    public ThesaurusConfig readThesaurusArgs() {
        ThesaurusQuery[] queries = {new ThesaurusQuery.ServerQuery(this::filtered)};
        return new ThesaurusConfig(queries, ThesaurusKey.RUSSIAN_SWIFT, getString(R.string.thesaurus_bic_title),
                getString(R.string.thesaurus_bic_hint), getString(R.string.thesaurus_bic_empty), null, null, null, 224, null);
    }

    /** The search over the book's BIC and name columns, within the caller's filter (which begins with its own "&&"). */
    private String filtered(String query) {
        String search = "[bik] hasIgnoreCase '" + query + "' || [bank_name] hasIgnoreCase '" + query + "'";
        String filter = getIntent().getStringExtra(EXTRA_KEY_FILTER);
        return filter == null || filter.isEmpty() ? search : "(" + search + ") " + filter;
    }

    /** The banks' rows as the Russian banks' book shows them: the BIC, the name and the correspondent account. */
    @Override
    public CompositeListAdapter createAdapter() {
        ItemBinder binder = new app.items.ItemBinder();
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
            return new Intent(context, BicThesaurusActivity.class).putExtra(EXTRA_KEY_FILTER, filter);
        }
    }
}
