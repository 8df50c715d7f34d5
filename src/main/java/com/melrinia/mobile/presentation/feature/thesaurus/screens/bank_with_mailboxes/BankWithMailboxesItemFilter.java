/*
 * Local filter for the banks-with-mailboxes picker. Each call builds a fresh BankThesaurusFilter
 * and returns whether the typed text matches the given model, so no filter state carries over
 * between rows.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_with_mailboxes;

import app.bank.mailboxes.BankThesaurusFilter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import thesaurus.model.ThesaurusModel;

final class BankWithMailboxesItemFilter extends Lambda<Boolean> implements Function2<String, ThesaurusModel, Boolean> {
    public static final BankWithMailboxesItemFilter INSTANCE = new BankWithMailboxesItemFilter();

    BankWithMailboxesItemFilter() {
        // Arity 2 matches invoke's query text and model arguments.
        super(2);
    }

    @Override
    public final Boolean invoke(String queryText, ThesaurusModel model) {
        Intrinsics.checkNotNullParameter(queryText, "queryText");
        Intrinsics.checkNotNullParameter(model, "model");
        return new BankThesaurusFilter().matches(queryText, model);
    }
}
