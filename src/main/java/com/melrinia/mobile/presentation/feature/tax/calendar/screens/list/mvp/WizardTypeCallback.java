/*
 * Wraps the presenter's wizard-type callback as a Kotlin function object for the view's type
 * picker, so the type the user picks goes unchanged to that callback.
 */
package com.melrinia.mobile.presentation.feature.tax.calendar.screens.list.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import wizard.WizardType;

final class WizardTypeCallback extends Lambda implements Function1 {
    final Function1<? super WizardType, Unit> callback;

    WizardTypeCallback(Function1<? super WizardType, Unit> callback) {
        super(1);
        this.callback = callback;
    }

    public final void notifyWizardSelected(WizardType selectedWizardType) {
        callback.invoke(selectedWizardType);
    }

    @Override
    public Object invoke(Object selectedWizardType) {
        // Returns Unit whatever the callback returns.
        notifyWizardSelected((WizardType) selectedWizardType);
        return Unit.INSTANCE;
    }
}
