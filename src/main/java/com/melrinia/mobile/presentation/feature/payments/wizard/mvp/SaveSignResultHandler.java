/*
 * Handles a pair of boolean outcomes after a save or sign step, choosing between refreshing the
 * screen, reporting a saved draft and reporting failure. The choice depends on the captured
 * action.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;

import app.wizard.ui.WizardScreen;

import wizard.action.WizardAction;

final class SaveSignResultHandler extends Lambda implements Function1 {
    final WizardAction action;
    final WizardPresenter presenter;

    SaveSignResultHandler(WizardAction wizardAction, WizardPresenter wizardPresenter) {
        super(1);
        this.action = wizardAction;
        this.presenter = wizardPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        handleSaveSignResult((Pair) obj);
        return Unit.INSTANCE;
    }

    public final void handleSaveSignResult(Pair<Boolean, Boolean> pair) {
        // Both components are unboxed, so a null in either throws NullPointerException.
        boolean booleanValue = ((Boolean) pair.getFirst()).booleanValue();
        boolean booleanValue2 = ((Boolean) pair.getSecond()).booleanValue();
        // For SIGN, both flags must be true to refresh. For example, (true, false) falls through
        // to onSaveFailed.
        if (this.action == WizardAction.SIGN && booleanValue && booleanValue2) {
            WizardScreen view = WizardPresenter.getView(this.presenter);
            if (view != null) {
                view.refresh();
            }
        } else if (this.action == WizardAction.SAVE && booleanValue2) {
            WizardPresenter.onDraftSaved(this.presenter);
        } else {
            // Every other combination, including an action other than SIGN or SAVE, reports
            // failure.
            WizardPresenter.onSaveFailed(this.presenter);
        }
    }
}
