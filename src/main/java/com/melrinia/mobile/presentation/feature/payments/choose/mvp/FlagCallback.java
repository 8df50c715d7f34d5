/*
 * Reacts to the camera permission answer requested for the QR code payment type. A granted
 * permission opens the QR scanner and a denied one shows the camera error. PaymentFlagsHandler
 * subscribes it to the permission stream, so it runs once for each answer emitted.
 */
package com.melrinia.mobile.presentation.feature.payments.choose.mvp;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.resources.ResourceIds2;
import app.bank.view.BankView;
import wizard2.WizardView;

final class FlagCallback implements Function1<Boolean, Unit> {
    final PaymentPresenter presenter;

    FlagCallback(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(Boolean bool) {
        handle(bool);
        return Unit.INSTANCE;
    }

    public final void handle(Boolean bool) {
        if (bool.booleanValue()) {
            // Nothing is shown if the view has detached before the answer arrives.
            WizardView wizardView = PaymentPresenter.viewOf(this.presenter);
            if (wizardView != null) {
                wizardView.openQrScanner();
            }
            return;
        }
        BankView bankView = PaymentPresenter.viewOf(this.presenter);
        if (bankView != null) {
            bankView.showErrorResource(ResourceIds2.cameraError);
        }
    }
}
