/*
 * Shows a full-screen picker of identity document types, filtered on the device by a LocalQuery
 * under the IDENTITY_TYPE key. It overrides three hooks of FullScreenThesaurusActivity: the
 * adapter, the navigation icon and the config with its title, search hint and empty text. Picking
 * a row sets RESULT_OK with the intent from buildResultIntent, hides the keyboard and finishes,
 * which hands the choice back to the caller. The static factory builds the launch intent, which
 * carries no extras.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.doc_identity_type;

import android.content.Context;
import android.content.Intent;

import app.account.types.ThesaurusKey;
import app.list.delegates.CompositeListAdapter;
import app.resources.ColorRes;
import app.resources.ResourceIds2;
import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity;
import thesaurus.query.ThesaurusConfig;
import thesaurus.query.ThesaurusQuery;

import binders.ItemBinder;
import binders.LoadingDelegate;

import app.ui.format.KeyboardUtils;

import kotlin.Unit;

import binders.ThesaurusItemDelegate;

import thesaurus.model.ThesaurusModel;

public final class DocIdentityTypeThesaurusActivity extends FullScreenThesaurusActivity {
    /**
     * Sole factory instance, since IntentFactory's constructor is private.
     */
    public static final DocIdentityTypeThesaurusActivity.IntentFactory factory = new DocIdentityTypeThesaurusActivity.IntentFactory();
    /**
     * Resource id that getNavigationIconRes hands to the base activity. It is set once per
     * instance and never changes.
     */
    private final int layoutResId = ColorRes.thesaurus_navigation_icon;

    @Override
    public CompositeListAdapter createAdapter() {
        CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();
        // Rows are bound by ThesaurusItemDelegate here, unlike the ItemClickBinder used in the
        // country and income source pickers.
        ItemBinder binder = new ThesaurusItemDelegate();
        // Returns the picked item to the caller and closes the screen
        binder.setOnItemClick((ThesaurusModel model) -> {
            setResult(RESULT_OK, buildResultIntent(model));
            KeyboardUtils.hideKeyboard(this);
            finish();
            // Kotlin function types need a Unit return, so the lambda returns Unit.INSTANCE.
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
        // Filter with its default predicate
        ThesaurusQuery[] queries = {new ThesaurusQuery.LocalQuery(null, 1, null)};
        ThesaurusKey key = ThesaurusKey.IDENTITY_TYPE;
        String title = getString(ResourceIds2.doc_identity_type_thesaurus_title);
        String searchHint = getString(ResourceIds2.doc_identity_type_thesaurus_search_hint);
        String emptyText = getString(ResourceIds2.doc_identity_type_thesaurus_empty);
        // 224 marks the last three arguments as defaults
        return new ThesaurusConfig(queries, key, title, searchHint, emptyText, null, null, null, 224, null);
    }

    public static final class IntentFactory {

        private IntentFactory() {
        }

        public final Intent createIntent(Context ctx) {
            return new Intent(ctx, DocIdentityTypeThesaurusActivity.class);
        }
    }
}
