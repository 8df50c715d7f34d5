/*
 * Adapts a wizard-type handler for the view's chooser. chooseWizardType uses it only when more
 * than one type is offered, and it passes the user's pick to the wrapped handler, returning Unit.
 */
package com.melrinia.mobile.presentation.feature.products.events.mvp;

import kotlin.jvm.functions.Function1;

import wizard.WizardType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ProductEventsFeedPresenter$WizardChoiceForwarder extends Lambda<Unit> implements Function1<WizardType, Unit> {
    final Function1<WizardType, Unit> val$handler;

    ProductEventsFeedPresenter$WizardChoiceForwarder(Function1<? super WizardType, Unit> $super_call_param$1) {
        super(1);
        // A function that accepts any supertype of WizardType also accepts WizardType, so this
        // unchecked cast holds at runtime.
        this.val$handler = (Function1<WizardType, Unit>) $super_call_param$1;
    }

    @Override
    public final Unit invoke(WizardType selectedWizardType) {
        Intrinsics.checkNotNullParameter(selectedWizardType, "selectedWizardType");
        // The handler runs on whatever thread the view calls back on.
        this.val$handler.invoke(selectedWizardType);
        return Unit.INSTANCE;
    }
}
