/*
 * Stateless one-argument function that maps an MccModel to its name, shared through a single
 * INSTANCE because it holds no state.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info.mvp;

import app.account.MccModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CorporateCardTransactionInfoPresenter$CodeNameExtractor extends Lambda<String> implements Function1<MccModel, String> {
    public static final CorporateCardTransactionInfoPresenter$CodeNameExtractor INSTANCE = new CorporateCardTransactionInfoPresenter$CodeNameExtractor();

    CorporateCardTransactionInfoPresenter$CodeNameExtractor() {
        // Arity 1 tells the Lambda base that invoke takes one argument.
        super(1);
    }

    @Override
    public final String invoke(MccModel mccModel) {
        // A null mccModel throws NullPointerException here.
        return mccModel.getName();
    }
}
