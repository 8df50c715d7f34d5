/*
 * Takes a string as a one-argument Kotlin function, writes it into the model's payer field, then
 * resumes the presenter's continuation. It passes on the same model, action and two skip flags
 * that were captured at construction.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import com.melrinia.mobile.presentation.feature.payments.wizard.model.ObservableDocModel;

import wizard.action.WizardAction;

final class AddressUpdateHandler extends Lambda implements Function1 {
    final ObservableDocModel model;
    final WizardPresenter presenter;
    final WizardAction action;
    /**
     * Both skip flags are passed on unchanged to continueWithModel; this class never reads them
     * itself.
     */
    final boolean skipPayerCheck;
    final boolean skipAddressCheck;

    AddressUpdateHandler(ObservableDocModel docModel, WizardPresenter wizardPresenter, WizardAction wizardAction, boolean skipPayerCheck, boolean skipAddressCheck) {
        super(1);
        this.model = docModel;
        this.presenter = wizardPresenter;
        this.action = wizardAction;
        this.skipPayerCheck = skipPayerCheck;
        this.skipAddressCheck = skipAddressCheck;
    }

    @Override
    public Object invoke(Object obj) {
        applyNewAddress((String) obj);
        return Unit.INSTANCE;
    }

    public final void applyNewAddress(String str) {
        // The payer value is written before continuing, so the continuation works with the updated
        // model and not the previous payer value.
        this.model.getPayer().setValue(str);
        WizardPresenter.continueWithModel(this.presenter, this.model, this.action, this.skipPayerCheck, this.skipAddressCheck);
    }
}
