/*
 * Zero-argument callback that branches on whether the document model has a payer mark. With a
 * mark, it appends a marker suffix to the payer value and resumes the presenter's continuation
 * with the captured action and flags. Without one, it resets the payer mark field and asks the
 * user to confirm a message whose confirm action retries the draft save.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.mvp;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Lambda;

import app.util.StringUtils;

import kotlin.Unit;

import com.melrinia.mobile.presentation.feature.payments.wizard.model.ObservableDocModel;

import app.wizard.ui.WizardScreen;

import wizard.action.WizardAction;

import app.resources.StringResources;

final class PayerMarkCheck extends Lambda implements Function0 {
    final ObservableDocModel model;
    final WizardPresenter presenter;
    final WizardAction action;
    /**
     * Both flags are forwarded unchanged to continueWithModel; only the payer-mark branch uses
     * them.
     */
    final boolean skipPayerCheck;
    final boolean skipAddressCheck;

    PayerMarkCheck(ObservableDocModel docModel, WizardPresenter wizardPresenter, WizardAction wizardAction, boolean skipPayerCheck, boolean skipAddressCheck) {
        super(0);
        this.model = docModel;
        this.presenter = wizardPresenter;
        this.action = wizardAction;
        this.skipPayerCheck = skipPayerCheck;
        this.skipAddressCheck = skipAddressCheck;
    }

    @Override
    public Object invoke() {
        checkPayerMark();
        return Unit.INSTANCE;
    }

    public final void checkPayerMark() {
        if (this.model.hasPayerMark()) {
            ObservableDocModel docModel = this.model;
            StringBuilder sb = new StringBuilder();
            // StringBuilder appends a null payer value as the text null before the suffix.
            sb.append(this.model.getPayer().getValue());
            // marker telling the next step to ignore the payer mark in the content
            sb.append("IGNORE_PAYER_MARK_ON_CONTENT");
            // The suffix is appended on every call, so running this callback twice on one model
            // appends it twice.
            docModel.getPayer().setValue(sb.toString());
            WizardPresenter.continueWithModel(this.presenter, this.model, this.action, this.skipPayerCheck, this.skipAddressCheck);
            // Returning here keeps the reset-and-dialog branch from running after the model has
            // been continued.
            return;
        }
        // The payer mark is reset before the dialog is shown, so the field is already changed when
        // the user answers.
        this.model.getPayerMark().setValue(StringUtils.toText(StringCompanionObject.INSTANCE));
        WizardScreen view = WizardPresenter.getView(this.presenter);
        // With no view attached, the mark is still reset but no dialog appears and no save is
        // retried.
        if (view != null) {
            view.confirmDialog(WizardPresenter.getContext(this.presenter).getString(StringResources.payerMarkClearedMessage), new RetrySaveDraftRef(this.presenter));
        }
    }
}
