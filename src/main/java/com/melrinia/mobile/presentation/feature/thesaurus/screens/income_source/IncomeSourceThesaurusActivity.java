/*
 * Shows a full-screen income source picker that hides sources the caller has already chosen. The
 * caller builds the launch intent through IntentFactory. That intent packs the row position, the
 * amount as a string and a copy of the selected sources. The local query's predicate reads that
 * list back with readSelectedSources and passes it, together with the query text and each model,
 * to IncomeSourceFilter. Tapping a row returns it with RESULT_OK, hides the keyboard and finishes.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.income_source;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.account.types.ThesaurusKey;
import app.list.delegates.CompositeListAdapter;
import app.resources.ColorRes;
import app.resources.ResourceIds2;
import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity;
import thesaurus.query.ThesaurusConfig;
import thesaurus.query.ThesaurusQuery;

import destination.DestinationItem;

import app.income.filter.IncomeSourceFilter;

import ui.list.ItemClickBinder;

import binders.ItemBinder;
import binders.LoadingDelegate;

import app.ui.format.KeyboardUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import thesaurus.model.ThesaurusModel;

public final class IncomeSourceThesaurusActivity extends FullScreenThesaurusActivity {
    public static final IncomeSourceThesaurusActivity.IntentFactory factory = new IncomeSourceThesaurusActivity.IntentFactory();
    /**
     * Navigation icon resource id served by getNavigationIconRes. It never changes after
     * construction.
     */
    private final int layoutResId = ColorRes.thesaurus_navigation_icon;

    @Override
    public CompositeListAdapter createAdapter() {
        CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();
        ItemBinder binder = new ItemClickBinder();
        // Returns the picked item to the caller and closes the screen
        binder.setOnItemClick((ThesaurusModel model) -> {
            setResult(RESULT_OK, buildResultIntent(model));
            KeyboardUtils.hideKeyboard(this);
            finish();
            // Returning Unit.INSTANCE is required by the Kotlin function type of the click
            // listener.
            return Unit.INSTANCE;
        });
        return builder.addDelegate(binder).addDelegate(new LoadingDelegate()).build();
    }

    @Override
    public int getNavigationIconRes() {
        return layoutResId;
    }

    @Override
    public ThesaurusConfig readThesaurusArgs() {
        ThesaurusQuery[] queries = new ThesaurusQuery[1];
        // Filters out income sources already selected by the caller
        queries[0] = new ThesaurusQuery.LocalQuery((String queryText, ThesaurusModel model) -> {
            // The selected list is read from the launching intent and a new filter is built each
            // time the predicate runs, not once per screen.
            ArrayList<DestinationItem> selectedSources = readSelectedSources(getIntent());
            return new IncomeSourceFilter(selectedSources).matches(queryText, model);
        });
        ThesaurusKey key = ThesaurusKey.INCOME_SOURCE;
        String title = getString(ResourceIds2.income_source_thesaurus_title);
        String searchHint = getString(ResourceIds2.income_source_thesaurus_search_hint);
        String emptyText = getString(ResourceIds2.income_source_thesaurus_empty);
        // 224 marks the last three arguments as defaults
        return new ThesaurusConfig(queries, key, title, searchHint, emptyText, null, null, null, 224, null);
    }

    /**
     * Returns the sources stored under EXTRA_KEY_SELECTED_INCOME_SOURCES, or a new empty list when
     * the extra is absent, so IncomeSourceFilter never gets null.
     */
    private final ArrayList<DestinationItem> readSelectedSources(Intent intent) {
        ArrayList<DestinationItem> selectedSources;
        // The typed overload that takes a class exists only from API 33. Older versions must use
        // the untyped call, which is deprecated from 33 on.
        if (Build.VERSION.SDK_INT >= 33) {
            selectedSources = intent.getParcelableArrayListExtra("EXTRA_KEY_SELECTED_INCOME_SOURCES",
                    DestinationItem.class);
        } else {
            selectedSources = intent.getParcelableArrayListExtra("EXTRA_KEY_SELECTED_INCOME_SOURCES");
        }
        return selectedSources == null ? new ArrayList<>() : selectedSources;
    }

    public static final class IntentFactory {

        private IntentFactory() {
        }

        /**
         * itemAmount and selectedIncomeSources must not be null. toString is called on the first,
         * and the second is copied into a new ArrayList.
         */
        public final Intent createIntent(Context ctx, int itemPosition, BigDecimal itemAmount,
                List<DestinationItem> selectedIncomeSources) {
            Intent intent = new Intent(ctx, IncomeSourceThesaurusActivity.class);
            intent.putExtra("EXTRA_KEY_INCOME_SOURCE_ITEM_POSITION", itemPosition);
            // The amount travels as its BigDecimal string form, not as a number.
            intent.putExtra("EXTRA_KEY_INCOME_SOURCE_ITEM_AMOUNT", itemAmount.toString());
            // Wrapped in an ArrayList because putParcelableArrayListExtra accepts only that type.
            // The key must match the one read in readSelectedSources, or the filter sees an empty
            // list.
            intent.putParcelableArrayListExtra("EXTRA_KEY_SELECTED_INCOME_SOURCES",
                    new ArrayList<>(selectedIncomeSources));
            return intent;
        }
    }
}
