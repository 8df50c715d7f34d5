/*
 * Adapts a presenter into the Function1 click callback that the step indicator expects. invoke
 * unboxes the argument to an int and forwards it to selectStep on the receiver, then returns Unit;
 * an argument that is not a Number fails the cast.
 */
package com.melrinia.mobile.presentation.feature.payments.step_manager;

import com.melrinia.mobile.presentation.feature.payments.step_manager.mvp.StepManagerPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class StepClickHandler extends FunctionReferenceImpl
        implements Function1 {
    StepClickHandler(Object receiver) {
        super(1, receiver, StepManagerPresenter.class, "onStepClicked", "onStepClicked(I)V", 0);
    }

    public final void onStepClicked(int p0) {
        ((StepManagerPresenter) this.receiver).selectStep(p0);
    }

    @Override
    public Object invoke(Object p1) {
        this.onStepClicked(((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
