/*
 * Action of the confirm dialog that loadDocument shows when loading fails. On invoke it closes the
 * screen of the presenter's current view, does nothing when no view is attached, and returns Unit
 * for the Function0 contract.
 */
package com.melrinia.mobile.presentation.feature.construction.session.view.mvp;

import com.melrinia.mobile.presentation.feature.construction.session.view.mvp.ConstructorDocumentView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConstructorDocumentViewPresenter$RetryAction extends Lambda implements Function0 {
    final ConstructorDocumentViewPresenter presenter;

    ConstructorDocumentViewPresenter$RetryAction(ConstructorDocumentViewPresenter constructorDocumentViewPresenter) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.presenter = constructorDocumentViewPresenter;
    }

    @Override
    public Object invoke() {
        retry();
        return Unit.INSTANCE;
    }

    public final void retry() {
        ConstructorDocumentView constructorDocumentView = ConstructorDocumentViewPresenter.viewOf(this.presenter);
        if (constructorDocumentView != null) {
            constructorDocumentView.closeScreen();
        }
    }
}
