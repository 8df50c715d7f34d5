/*
 * Adapts a StepWizard into a one-argument callback. invoke casts the value to ResultState, stores
 * it on the wizard through setStepManager and returns Unit. The presenter runs it in doOnSuccess,
 * so the loaded model is on the wizard before the subscriber shows the steps.
 */
package com.melrinia.mobile.presentation.feature.payments.step_manager.mvp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.result.ResultState;
import app.wizard.steps.StepWizard;

final class ModelSaver extends FunctionReferenceImpl implements Function1 {

    ModelSaver(Object p) {
        super(1, p, StepWizard.class, "putModel", "putModel(Lcom/melrinia/mobile/presentation/feature/payments/step_manager/model/StepManagerModel;)V", 0);
    }

    public final void saveModel(ResultState p1) {
        ((StepWizard) this.receiver).setStepManager(p1);
    }

    @Override
    public Object invoke(Object p1) {
        saveModel((ResultState) p1);
        return Unit.INSTANCE;
    }
}
