/*
 * Shows a failed delete to the user, as the error callback that deleteDocument subscribes with.
 * Each call looks up the presenter's current view and, if one is attached, shows text from
 * ErrorMessageFormatter built from the throwable and deleteError.
 */
package com.melrinia.mobile.presentation.feature.construction.session.view.mvp;

import app.resources.ResourceIds;

import app.bank.view.BankView;

import app.util.ErrorMessageFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ConstructorDocumentViewPresenter$DeleteErrorHandler extends Lambda implements Function1 {
    final ConstructorDocumentViewPresenter presenter;

    ConstructorDocumentViewPresenter$DeleteErrorHandler(ConstructorDocumentViewPresenter constructorDocumentViewPresenter) {
        super(1);
        this.presenter = constructorDocumentViewPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped argument is cast to Throwable, so any other object fails here with
        // ClassCastException.
        return showError((Throwable) obj);
    }

    public final Unit showError(Throwable th) {
        BankView bankView = ConstructorDocumentViewPresenter.viewOf(this.presenter);
        if (bankView != null) {
            bankView.showError(ErrorMessageFormatter.format(th, ResourceIds.deleteError));
        }
        return Unit.INSTANCE;
    }
}
