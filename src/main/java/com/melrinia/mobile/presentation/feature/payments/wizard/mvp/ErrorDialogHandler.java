/*
 * Handles a document status result by showing its message in a confirm dialog, or runs the
 * supplied fallback when the result has no message. For one source type with a rejected status,
 * one particular server text is swapped for a localized string first. The dialog's confirm action
 * refreshes the screen through DismissDialogAction.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.mvp;

import app.document.status.DocumentStatus;
import document.DocumentStatusResult;

import app.resources.StringResources;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.StringUtils;

import kotlin.Unit;

import app.bank.view.BankView;

final class ErrorDialogHandler extends Lambda implements Function1 {
    /**
     * Runs instead of any dialog when the result carries a null or empty message.
     */
    final Function0<Unit> fallback;
    /**
     * Compared with a fixed source type to decide whether a rejected message may be replaced.
     */
    final String sourceType;
    final WizardPresenter presenter;

    ErrorDialogHandler(Function0<Unit> action, String str, WizardPresenter wizardPresenter) {
        super(1);
        this.fallback = action;
        this.sourceType = str;
        this.presenter = wizardPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        showError((DocumentStatusResult) obj);
        return Unit.INSTANCE;
    }

    public final void showError(DocumentStatusResult result) {
        String message = result.getMessage();
        boolean z = true;
        // Null and empty messages are treated alike; a message of only spaces still counts as
        // present and is shown.
        if (message == null || message.length() == 0) {
            z = false;
        }
        if (!z) {
            this.fallback.invoke();
            return;
        }
        // replace the server's generic "service unavailable" text for SBP B2B QR registration
        if (Intrinsics.areEqual((Object) this.sourceType, (Object) "sbp_b2b_qr_code_reg") && Intrinsics.areEqual((Object) result.getStatus(), (Object) DocumentStatus.Rejected.INSTANCE) && StringUtils.isEqualString(message, "Сервис недоступен")) {
            // All three conditions must hold. For example, the same text under another source type
            // or a non-rejected status is shown unchanged.
            message = WizardPresenter.getContext(this.presenter).getString(StringResources.dortaNiaServiceUnavailable);
        }
        BankView view = WizardPresenter.getView(this.presenter);
        // With no view attached, the message is dropped and the fallback is not run either.
        if (view != null) {
            view.showConfirmDialog(message, new DismissDialogAction(this.presenter));
        }
    }
}
