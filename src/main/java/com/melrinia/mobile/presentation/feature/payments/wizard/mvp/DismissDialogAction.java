/*
 * Callback that refreshes the presenter's screen with its default argument when a view is
 * attached. ErrorDialogHandler passes it as the confirm action of its error dialog.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.mvp;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.wizard.ui.WizardScreen;

final class DismissDialogAction extends Lambda implements Function0 {
    final WizardPresenter presenter;

    DismissDialogAction(WizardPresenter wizardPresenter) {
        super(0);
        this.presenter = wizardPresenter;
    }

    public final void dismissDialog() {
        WizardScreen view = WizardPresenter.getView(this.presenter);
        if (view != null) {
            // Mask bit 1 selects the default for the first parameter, so the null passed here is
            // ignored.
            WizardScreen.refreshDefault$default(view, null, 1, (Object) null);
        }
    }

    @Override
    public Object invoke() {
        dismissDialog();
        return Unit.INSTANCE;
    }
}
