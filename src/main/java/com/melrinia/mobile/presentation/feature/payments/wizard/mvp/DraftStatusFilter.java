/*
 * Predicate that reports whether a document status appears in the presenter's lazily obtained
 * ALLOWED_STATUSES array, returned as a boxed Boolean.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.mvp;

import app.document.status.DocumentStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.ArraysKt;

final class DraftStatusFilter extends Lambda<Boolean> implements Function1<DocumentStatus, Boolean> {
    public static final DraftStatusFilter INSTANCE = new DraftStatusFilter();

    DraftStatusFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(DocumentStatus documentStatus) {
        // Membership is tested with equals against each element of the array.
        return Boolean.valueOf(ArraysKt.contains(WizardPresenter.Lazies.get(WizardPresenter.ALLOWED_STATUSES), documentStatus));
    }
}
