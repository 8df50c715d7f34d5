/*
 * One-argument function bound to a single DocumentModel that, given a code name, returns a fresh
 * copy of that transaction carrying the new name.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info.mvp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import model.DocumentModel;

final class CorporateCardTransactionInfoPresenter$TransactionCodeUpdater extends Lambda<DocumentModel> implements Function1<String, DocumentModel> {
    /**
     * Transaction captured at construction; each invoke copies from this same instance, so
     * repeated calls never build on an earlier result.
     */
    final DocumentModel $transaction;

    CorporateCardTransactionInfoPresenter$TransactionCodeUpdater(DocumentModel documentModel) {
        super(1);
        this.$transaction = documentModel;
    }

    @Override
    public final DocumentModel invoke(String codeName) {
        // Copies the transaction, replacing only the MCC category name
        return DocumentModel.copy$default(this.$transaction, null, null, null, null, null, null, null, null, null, null, null, null, null, codeName, null, 24575, null);
    }
}
