/*
 * Wraps the presenter's payment-type callback as a Kotlin lambda for PaymentTypeChooserDialog,
 * passing the chosen WizardType on unchanged.
 */
package com.melrinia.mobile.presentation.feature.templates.list;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import wizard.WizardType;

final class PaymentChooseHandler extends Lambda<Unit> implements Function1<WizardType, Unit> {
    /**
     * The callback that showSelectionDialog receives from the presenter; each invoke calls it
     * once.
     */
    final Function1<? super WizardType, Unit> onChoose;

    PaymentChooseHandler(Function1<? super WizardType, Unit> function1) {
        super(1);
        this.onChoose = function1;
    }

    public final void handleChoose(WizardType it) {
        this.onChoose.invoke(it);
    }

    @Override
    public Unit invoke(WizardType it) {
        handleChoose(it);
        return Unit.INSTANCE;
    }

}
