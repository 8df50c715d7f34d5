/*
 * Connects the step indicator's click listener to the presenter. WizardActivity builds one around
 * its WizardPresenter, and each clicked value is unboxed from a Number to an int and passed to
 * selectStep on that presenter.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard;

import com.melrinia.mobile.presentation.feature.payments.wizard.mvp.WizardPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class StepClickHandler extends FunctionReferenceImpl implements
        Function1 {

    StepClickHandler(Object presenter) {
        super(1,
                presenter,
                WizardPresenter.class,
                "onStepClicked",
                "onStepClicked(I)V",
                0);
    }

    @Override
    public Object invoke(Object p0) {
        // The argument must be a Number, because any other type throws ClassCastException at this
        // cast.
        this.forwardStepClick(((Number) p0).intValue());
        return Unit.INSTANCE;
    }

    public final void forwardStepClick(int p0) {
        ((WizardPresenter) this.receiver).selectStep(p0);
    }
}
