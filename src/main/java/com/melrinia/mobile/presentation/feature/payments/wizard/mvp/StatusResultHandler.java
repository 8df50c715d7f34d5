/*
 * Reacts to a document status by notifying the user and closing the wizard screen for Executed and
 * Rejected, and ignores every other status. For Executed, it also sets a shared AtomicBoolean. In
 * both handled cases, the pending action from the wizard state is passed when the screen closes.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.mvp;

import app.document.status.DocumentStatus;

import app.resources.StringResources;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import com.melrinia.mobile.presentation.feature.payments.wizard.model.ObservableDocModel;

import app.bank.view.BankView;

import app.wizard.ui.WizardScreen;

final class StatusResultHandler extends Lambda implements Function1 {
    /**
     * Shared with the creator of this handler; it is set to true only for Executed and never reset
     * here.
     */
    final AtomicBoolean handled;
    final WizardPresenter presenter;

    StatusResultHandler(AtomicBoolean atomicBoolean, WizardPresenter wizardPresenter) {
        super(1);
        this.handled = atomicBoolean;
        this.presenter = wizardPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        handleStatus((DocumentStatus) obj);
        return Unit.INSTANCE;
    }

    public final void handleStatus(DocumentStatus documentStatus) {
        WizardScreen view;
        if (Intrinsics.areEqual((Object) documentStatus, (Object) DocumentStatus.Executed.INSTANCE)) {
            // The flag is set before any view check, so it records Executed even when no view is
            // attached.
            this.handled.set(true);
            ObservableDocModel model = WizardPresenter.getWizardState(this.presenter).getModel();
            BankView baseView = WizardPresenter.getView(this.presenter);
            if (baseView != null) {
                // The toast argument is the from and to account values separated by one space.
                baseView.showToast(WizardPresenter.getContext(this.presenter).getString(StringResources.executedStatusMessage, model.getFromAccount().getValue() + " " + model.getToAccount().getValue()));
            }
            view = WizardPresenter.getView(this.presenter);
            if (view != null) {
                view.closeScreen(WizardPresenter.getWizardState(this.presenter).getPendingAction());
            } else {
                // Without a view the method returns early. With one, control continues to the
                // Rejected check, which cannot match Executed.
                return;
            }
        }
        // Statuses other than Executed and Rejected pass both checks unmatched and do nothing.
        if (Intrinsics.areEqual((Object) documentStatus, (Object) DocumentStatus.Rejected.INSTANCE)) {
            BankView baseView = WizardPresenter.getView(this.presenter);
            if (baseView != null) {
                // Rejected shows a fixed resource message instead of one built from model values.
                baseView.showMessageResource(StringResources.rejectedStatusMessage);
            }
            view = WizardPresenter.getView(this.presenter);
            if (view != null) {
                // Rejected closes the screen with the same pending action but leaves the handled
                // flag untouched.
                view.closeScreen(WizardPresenter.getWizardState(this.presenter).getPendingAction());
            }
        }
    }
}
