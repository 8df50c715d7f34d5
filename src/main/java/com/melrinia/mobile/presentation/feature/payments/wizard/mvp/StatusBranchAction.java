/*
 * Zero-argument callback that acts on a captured document status. For Executed, it shows a toast
 * naming both accounts and closes the screen with the pending action. For any other status, it
 * passes the captured message and the presenter's current flags to processWithMessage.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.mvp;

import app.document.status.DocumentStatus;

import app.resources.StringResources;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import com.melrinia.mobile.presentation.feature.payments.wizard.model.ObservableDocModel;

import app.bank.view.BankView;

import app.wizard.ui.WizardScreen;

final class StatusBranchAction extends Lambda implements Function0 {
    final DocumentStatus status;
    final WizardPresenter presenter;
    final String message;

    StatusBranchAction(DocumentStatus documentStatus, WizardPresenter wizardPresenter, String str) {
        super(0);
        this.status = documentStatus;
        this.presenter = wizardPresenter;
        this.message = str;
    }

    @Override
    public Object invoke() {
        handleStatusBranch();
        return Unit.INSTANCE;
    }

    public final void handleStatusBranch() {
        // Executed is matched by equality with its singleton; every other status, including null,
        // takes the final branch.
        if (Intrinsics.areEqual((Object) this.status, (Object) DocumentStatus.Executed.INSTANCE)) {
            ObservableDocModel model = WizardPresenter.getWizardState(this.presenter).getModel();
            BankView baseView = WizardPresenter.getView(this.presenter);
            if (baseView != null) {
                // The format argument joins the from and to account values with one space; for
                // example, A and B give "A B".
                baseView.showToast(WizardPresenter.getContext(this.presenter).getString(StringResources.executedStatusMessage, model.getFromAccount().getValue() + " " + model.getToAccount().getValue()));
            }
            WizardScreen view = WizardPresenter.getView(this.presenter);
            // A null view skips closing, but the toast may already have been shown.
            if (view != null) {
                // The screen closes with the pending action stored in the wizard state.
                view.closeScreen(WizardPresenter.getWizardState(this.presenter).getPendingAction());
                return;
            }
            return;
        }
        // The message captured at construction is handed back together with flags read at
        // invocation time.
        WizardPresenter.processWithMessage(this.presenter, WizardPresenter.getCurrentFlags(this.presenter), this.message);
    }
}
