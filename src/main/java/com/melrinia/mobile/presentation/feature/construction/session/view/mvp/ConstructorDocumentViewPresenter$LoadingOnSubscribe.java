/*
 * Turns the loading indicator on when deleteDocument's delete request is subscribed. The
 * Disposable argument is not used, and nothing happens while no view is attached; the matching
 * setLoading(false) sits in deleteDocument's doFinally.
 */
package com.melrinia.mobile.presentation.feature.construction.session.view.mvp;

import app.bank.view.BankView;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ConstructorDocumentViewPresenter$LoadingOnSubscribe extends Lambda implements Function1 {
    final ConstructorDocumentViewPresenter presenter;

    ConstructorDocumentViewPresenter$LoadingOnSubscribe(ConstructorDocumentViewPresenter constructorDocumentViewPresenter) {
        super(1);
        this.presenter = constructorDocumentViewPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        return showLoading((Disposable) obj);
    }

    public final Unit showLoading(Disposable disposable) {
        // The view is assigned to BankView without a cast, so ConstructorDocumentView is a
        // BankView.
        BankView bankView = ConstructorDocumentViewPresenter.viewOf(this.presenter);
        if (bankView != null) {
            bankView.setLoading(true);
        }
        return Unit.INSTANCE;
    }
}
