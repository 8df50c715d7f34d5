/*
 * Shows a full-screen country picker whose rows come from a single server query built by
 * QueryFilter. It overrides createAdapter and readThesaurusArgs for FullScreenThesaurusActivity.
 * The first supplies the list adapter. The second supplies the config with the title, search hint
 * and empty text. Tapping a row sets RESULT_OK with the intent from buildResultIntent, hides the
 * keyboard and finishes, so the launching screen gets the chosen country. Callers build the launch
 * intent through the static factory.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.country_code;

import android.content.Context;
import android.content.Intent;

import app.account.types.ThesaurusKey;
import app.list.delegates.CompositeListAdapter;
import app.resources.ResourceIds2;
import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity;
import thesaurus.query.ThesaurusConfig;
import thesaurus.query.ThesaurusQuery;
import ui.list.ItemClickBinder;

import binders.ItemBinder;
import binders.LoadingDelegate;

import app.ui.format.KeyboardUtils;

import kotlin.Unit;

import thesaurus.model.ThesaurusModel;

public final class CountryCodeThesaurusActivity extends FullScreenThesaurusActivity {
    /**
     * The private constructor makes this shared instance the only way to get a factory.
     */
    public static final CountryCodeThesaurusActivity.IntentFactory factory = new CountryCodeThesaurusActivity.IntentFactory();

    @Override
    public CompositeListAdapter createAdapter() {
        CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();
        ItemBinder binder = new ItemClickBinder();
        // Returns the picked item to the caller and closes the screen
        binder.setOnItemClick((ThesaurusModel model) -> {
            setResult(RESULT_OK, buildResultIntent(model));
            // Closes a soft keyboard left open by the search field before the screen goes away.
            KeyboardUtils.hideKeyboard(this);
            finish();
            // The listener is a Kotlin function type, so it has to return Unit.INSTANCE rather
            // than nothing.
            return Unit.INSTANCE;
        });
        return builder.addDelegate(binder).addDelegate(new LoadingDelegate()).build();
    }

    @Override
    public ThesaurusConfig readThesaurusArgs() {
        ThesaurusQuery[] queries = new ThesaurusQuery[1];
        // Typed search text is turned into a server-side filter expression, so matching happens on
        // the server, not over a list held on the device.
        queries[0] = new ThesaurusQuery.ServerQuery(QueryFilter.INSTANCE);
        ThesaurusKey key = ThesaurusKey.COUNTRY;
        String title = getString(ResourceIds2.country_code_thesaurus_title);
        String searchHint = getString(ResourceIds2.country_code_thesaurus_search_hint);
        String emptyText = getString(ResourceIds2.country_code_thesaurus_empty);
        // 224 marks the last three arguments as defaults
        return new ThesaurusConfig(queries, key, title, searchHint, emptyText, null, null, null, 224, null);
    }

    public static final class IntentFactory {

        private IntentFactory() {
        }

        public final Intent createIntent(Context ctx) {
            return new Intent(ctx, CountryCodeThesaurusActivity.class);
        }
    }
}
