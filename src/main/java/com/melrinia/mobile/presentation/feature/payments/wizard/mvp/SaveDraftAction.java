/*
 * Zero-argument callback that reruns the presenter's action processing with the SAVE action on the
 * model currently held in the wizard state.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.mvp;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import wizard.action.WizardAction;

final class SaveDraftAction extends Lambda implements Function0 {
    final WizardPresenter presenter;

    SaveDraftAction(WizardPresenter wizardPresenter) {
        super(0);
        this.presenter = wizardPresenter;
    }

    public final void save() {
        WizardPresenter wizardPresenter = this.presenter;
        // mask 12: both flags take their default values
        WizardPresenter.processAction(wizardPresenter, WizardPresenter.getWizardState(wizardPresenter).getModel(), WizardAction.SAVE, false, false, 12, (Object) null);
    }

    @Override
    public Object invoke() {
        save();
        return Unit.INSTANCE;
    }
}
