package com.melrinia.mobile.presentation.feature.thesaurus.screens.purpose;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.account.types.ThesaurusKey;
import app.income.filter.IncomeSourceFilter;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity;

import destination.DestinationItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import thesaurus.model.ThesaurusModel;
import thesaurus.query.ThesaurusConfig;
import thesaurus.query.ThesaurusQuery;

/**
 * Picker over the PURPOSE dictionary (the cash request's purposes) that leaves out the purposes the caller
 * has already chosen. The row's position and amount come back with the picked model (buildResultIntent
 * repeats the launching extras), which the cash request's requisites step reads.
 */
public final class PurposeThesaurusActivity extends FullScreenThesaurusActivity {
    public static final Companion Companion = new Companion();

    @Override
    public ThesaurusConfig readThesaurusArgs() {
        ThesaurusQuery[] queries = new ThesaurusQuery[1];
        queries[0] = new ThesaurusQuery.LocalQuery((String queryText, ThesaurusModel model) ->
                new IncomeSourceFilter(readSelectedPurposes(getIntent())).matches(queryText, model));
        return new ThesaurusConfig(queries, ThesaurusKey.PURPOSE, getString(R.string.purpose_thesaurus_title),
                getString(R.string.purpose_thesaurus_search_hint), getString(R.string.purpose_thesaurus_empty), null, null, null, 224, null);
    }

    private ArrayList<DestinationItem> readSelectedPurposes(Intent intent) {
        ArrayList<DestinationItem> selected;
        if (Build.VERSION.SDK_INT >= 33) {
            selected = intent.getParcelableArrayListExtra("EXTRA_KEY_SELECTED_PURPOSES", DestinationItem.class);
        } else {
            selected = intent.getParcelableArrayListExtra("EXTRA_KEY_SELECTED_PURPOSES");
        }
        return selected == null ? new ArrayList<>() : selected;
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, int itemPosition, BigDecimal itemAmount, List<DestinationItem> selectedPurposes) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, PurposeThesaurusActivity.class);
            intent.putExtra("EXTRA_KEY_PURPOSE_ITEM_POSITION", itemPosition);
            intent.putExtra("EXTRA_KEY_PURPOSE_ITEM_AMOUNT", itemAmount.toString());
            intent.putParcelableArrayListExtra("EXTRA_KEY_SELECTED_PURPOSES", new ArrayList<>(selectedPurposes));
            return intent;
        }
    }
}
