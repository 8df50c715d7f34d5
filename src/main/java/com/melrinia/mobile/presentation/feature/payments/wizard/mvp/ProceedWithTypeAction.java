/*
 * Zero-argument callback that starts the captured wizard action on the captured presenter each
 * time it is invoked.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.mvp;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import wizard.action.WizardAction;

final class ProceedWithTypeAction extends Lambda implements Function0 {
    final WizardPresenter presenter;
    final WizardAction action;

    ProceedWithTypeAction(WizardPresenter wizardPresenter, WizardAction wizardAction) {
        super(0);
        this.presenter = wizardPresenter;
        this.action = wizardAction;
    }

    @Override
    public Object invoke() {
        proceedWithType();
        return Unit.INSTANCE;
    }

    public final void proceedWithType() {
        // Both values are fixed at construction, so later invocations repeat the same action.
        WizardPresenter.startAction(this.presenter, this.action);
    }
}
