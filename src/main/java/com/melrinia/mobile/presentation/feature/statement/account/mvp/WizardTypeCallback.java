/*
 * Adapter passed to the view's options dialog. Whatever WizardType the view reports is forwarded
 * unchanged to the callback given by chooseWizardType, and Unit is returned to the view.
 */
package com.melrinia.mobile.presentation.feature.statement.account.mvp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import wizard.WizardType;

final class WizardTypeCallback extends Lambda implements Function1 {
    WizardTypeCallback(Function1<? super WizardType, Unit> callback) {
        super(1);
        this.callback = callback;
    }

    public final void accept(WizardType selectedWizardType) {
        this.callback.invoke(selectedWizardType);
    }

    @Override
    public Object invoke(Object value) {
        accept((WizardType) value);
        return Unit.INSTANCE;
    }

    /**
     * Typed loosely; the constructor only accepts a Function1 taking WizardType.
     */
    final Function1 callback;
}
