package com.melrinia.mobile.presentation.feature.thesaurus.screens.banks_spb;

import android.content.Context;
import android.content.Intent;

import app.account.types.ThesaurusKey;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity;

import kotlin.jvm.internal.Intrinsics;

import thesaurus.query.ThesaurusConfig;
import thesaurus.query.ThesaurusQuery;

/**
 * The banks of the fast payment system, to pick the recipient's bank. The picked item goes back to the caller as FullScreenThesaurusActivity's result.
 */
public final class BanksSbpThesaurusActivity extends FullScreenThesaurusActivity {
    public static final Companion Companion = new Companion();

    @Override
    public ThesaurusConfig readThesaurusArgs() {
        ThesaurusQuery[] queries = {new ThesaurusQuery.ServerQuery()};
        return new ThesaurusConfig(queries, ThesaurusKey.SBP_MEMBER_REF, getString(R.string.thesaurus_banks_sbp_title),
                getString(R.string.thesaurus_banks_sbp_hint), getString(R.string.thesaurus_banks_sbp_empty), null, null, null, 224, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, BanksSbpThesaurusActivity.class);
        }
    }
}
