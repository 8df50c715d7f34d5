/*
 * Opens the wizard of the type chosen for a scanned QR code, prefilled with the parameters from
 * that scan. openWizardFromQr in PaymentPresenter builds one per scan and passes it to
 * selectWizardType, which calls it directly or through the view's type picker. Nothing happens if
 * the view has detached by then.
 */
package com.melrinia.mobile.presentation.feature.payments.choose.mvp;

import com.melrinia.mobile.presentation.feature.payments.choose.model.QrRecipientResult;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import wizard2.WizardView;
import wizard.WizardType;

final class WizardOpener implements Function1<WizardType, Unit> {
    final PaymentPresenter presenter;
    final QrRecipientResult recipientResult;

    WizardOpener(PaymentPresenter paymentPresenter, QrRecipientResult qrRecipientResult) {
        this.presenter = paymentPresenter;
        this.recipientResult = qrRecipientResult;
    }

    @Override
    public Unit invoke(WizardType wizardType) {
        handle(wizardType);
        return Unit.INSTANCE;
    }

    public final void handle(WizardType wizardType) {
        WizardView wizardView = PaymentPresenter.viewOf(this.presenter);
        if (wizardView != null) {
            wizardView.openWizardWithParams(wizardType, this.recipientResult.getParams(),
                    PaymentPresenter.interactorOf(this.presenter).isContactActive());
        }
    }
}
