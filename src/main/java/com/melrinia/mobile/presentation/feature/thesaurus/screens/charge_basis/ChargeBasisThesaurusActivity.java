package com.melrinia.mobile.presentation.feature.thesaurus.screens.charge_basis;

import android.content.Context;
import android.content.Intent;

import app.account.types.ThesaurusKey;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity;

import kotlin.jvm.internal.Intrinsics;

import thesaurus.query.ThesaurusConfig;
import thesaurus.query.ThesaurusQuery;

/**
 * The bases of tax and customs payments. The picked item goes back to the caller as FullScreenThesaurusActivity's result.
 */
public final class ChargeBasisThesaurusActivity extends FullScreenThesaurusActivity {
    public static final Companion Companion = new Companion();

    @Override
    public ThesaurusConfig readThesaurusArgs() {
        ThesaurusQuery[] queries = {new ThesaurusQuery.ServerQuery()};
        return new ThesaurusConfig(queries, ThesaurusKey.CHARGE_BASIS, getString(R.string.thesaurus_charge_basis_title),
                getString(R.string.thesaurus_charge_basis_hint), getString(R.string.thesaurus_charge_basis_empty), null, null, null, 224, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, ChargeBasisThesaurusActivity.class);
        }
    }
}
