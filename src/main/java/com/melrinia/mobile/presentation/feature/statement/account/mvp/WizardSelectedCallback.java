/*
 * Receives the wizard type picked for an operation and opens the payment screen for it with the
 * header params loaded by openWizard. The view and the interactor's enabled flag are both read at
 * call time through the presenter. If no view is attached, nothing happens.
 */
package com.melrinia.mobile.presentation.feature.statement.account.mvp;

import app.attachment.AttachmentView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import wizard.WizardType;

final class WizardSelectedCallback extends Lambda implements Function1 {

    WizardSelectedCallback(StatementPresenter presenter, HashMap<String, String> params) {
        super(1);
        this.presenter = presenter;
        this.params = params;
    }

    public final void accept(WizardType wizardType) {
        AttachmentView view = StatementPresenter.viewOf(presenter);
        if (view != null) {
            boolean enabled = StatementPresenter.interactorOf(presenter).isEnabled();
            view.showPayment(null, wizardType, null, params, enabled);
        }

    }

    @Override
    public Object invoke(Object value) {
        accept((WizardType) value);
        return Unit.INSTANCE;
    }

    final StatementPresenter presenter;
    final HashMap<String, String> params;
}
