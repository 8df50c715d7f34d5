/*
 * Receives the WizardType chosen on the payment result screen, either directly from
 * choosePaymentType or from the chooser dialog. It reaches the presenter's private id, document
 * type, view and interactor only through the presenter's static accessors.
 */
package com.melrinia.mobile.presentation.feature.payments.result.mvp;

import kotlin.jvm.functions.Function1;

import wizard.WizardType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import paymenttotal.PaymentTotalView;

/**
 * Opens the wizard for the chosen type, using this presenter's payment id and document type, and
 * closes the screen.
 */
final class WizardSelectionHandler extends Lambda implements Function1 {
    final PaymentTotalPresenter presenter;

    WizardSelectionHandler(PaymentTotalPresenter paymentTotalPresenter) {
        super(1);
        this.presenter = paymentTotalPresenter;
    }

    public final void onWizardChosen(WizardType wizardType) {
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        PaymentTotalView view = PaymentTotalPresenter.access$getView(this.presenter);
        if (view != null) {
            // The subscription flag is read at the moment of choice. openWizard runs before
            // closeScreen, so when navigateHomeOnFinish is set, NavigationActivity is started
            // after the wizard; with a null view nothing happens.
            view.openWizard(PaymentTotalPresenter.access$getPaymentId(this.presenter), wizardType, PaymentTotalPresenter.access$getDocType(this.presenter), PaymentTotalPresenter.access$getInteractor(this.presenter).isSubscribed());
            view.closeScreen();
        }
    }

    @Override
    public Object invoke(Object obj) {
        onWizardChosen((WizardType) obj);
        return Unit.INSTANCE;
    }
}
