package com.melrinia.mobile.presentation.feature.payments.result.mvp;

import dl0.l_2;

import wizard.WizardType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Forwards the type picked in the chooser to choosePaymentType's onChosen callback, which
 * onCopyPaymentClick sets to WizardSelectionHandler.
 */
final class WizardTypeCallback extends Lambda implements l_2 {
    final l_2<WizardType, Unit> callback;

    WizardTypeCallback(l_2<? super WizardType, Unit> onChosen) {
        super(1);
        // The cast is sound because a consumer of any WizardType supertype accepts a WizardType.
        this.callback = (l_2<WizardType, Unit>) onChosen;
    }

    public final void onWizardSelected(WizardType wizardType) {
        Intrinsics.checkNotNullParameter(wizardType, "selectedWizardType");
        this.callback.i(wizardType);
    }

    @Override
    public Object i(Object obj) {
        onWizardSelected((WizardType) obj);
        return Unit.INSTANCE;
    }
}
