/*
 * Zero-argument callback for the load-error dialog; when run, it closes the screen if a view is
 * still attached and does nothing otherwise.
 */
package com.melrinia.mobile.presentation.feature.construction.session.edit.mvp;

import com.melrinia.mobile.presentation.feature.construction.session.edit.mvp.ConstructorDocumentEditView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ViewCloseAction extends Lambda implements Function0 {
    final ConstructorDocumentEditPresenter this$0;

    ViewCloseAction(ConstructorDocumentEditPresenter constructorDocumentEditPresenter) {
        super(0);
        this.this$0 = constructorDocumentEditPresenter;
    }

    public final void closeView() {
        ConstructorDocumentEditView view = ConstructorDocumentEditPresenter.viewOf(this.this$0);
        if (view != null) {
            view.closeScreen();
        }
    }

    @Override
    public Object invoke() {
        closeView();
        return Unit.INSTANCE;
    }
}
