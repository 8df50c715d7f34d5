package com.melrinia.mobile.presentation.feature.thesaurus.screens.charge_creator;

import android.content.Context;
import android.content.Intent;

import app.account.types.ThesaurusKey;
import app.config.ThesaurusType;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity;

import kotlin.jvm.internal.Intrinsics;

import thesaurus.query.ThesaurusConfig;
import thesaurus.query.ThesaurusQuery;

/**
 * The statuses of the one who draws up a budget or customs payment (charge creator), for that kind of payment and for a payment on a third party's behalf or not. The picked item goes back to the caller as FullScreenThesaurusActivity's result.
 */
public final class ChargeCreatorThesaurusActivity extends FullScreenThesaurusActivity {
    public static final Companion Companion = new Companion();
    private static final String EXTRA_KEY_FILTER = "EXTRA_KEY_FILTER";

    @Override
    public ThesaurusConfig readThesaurusArgs() {
        ThesaurusQuery[] queries = {new ThesaurusQuery.ServerQuery(this::filtered)};
        return new ThesaurusConfig(queries, ThesaurusKey.CHARGE_CREATOR, getString(R.string.thesaurus_charge_creator_title),
                getString(R.string.thesaurus_charge_creator_hint), getString(R.string.thesaurus_charge_creator_empty), null, null, null, 224, null);
    }

    /** The search over code and name, within the caller's filter. */
    private String filtered(String query) {
        String search = "[id] hasIgnoreCase '" + query + "' || [name] hasIgnoreCase '" + query + "'";
        String filter = getIntent().getStringExtra(EXTRA_KEY_FILTER);
        return filter == null || filter.isEmpty() ? search : "(" + search + ") && " + filter;
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, ThesaurusType paymentKind, boolean thirdParty) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, ChargeCreatorThesaurusActivity.class).putExtra(EXTRA_KEY_FILTER, "[payment_type]=='" + paymentKind.name().toLowerCase(java.util.Locale.ROOT) + "' && [third_party]==" + thirdParty);
        }
    }
}
