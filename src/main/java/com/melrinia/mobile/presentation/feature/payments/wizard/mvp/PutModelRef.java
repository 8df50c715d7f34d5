/*
 * One-argument function reference that hands an ObservableDocModel to the bound WizardOwner's
 * putModel and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import com.melrinia.mobile.presentation.feature.payments.wizard.model.ObservableDocModel;

import wizard.WizardOwner;

final class PutModelRef extends FunctionReferenceImpl implements Function1 {
    PutModelRef(Object obj) {
        // Arity 1 with the receiver, owner class, method name and JVM signature identify the
        // referenced putModel.
        super(1, obj, WizardOwner.class, "putModel", "putModel(Lcom/melrinia/mobile/presentation/feature/payments/wizard/model/ObservableDocModel;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped argument is cast to ObservableDocModel before forwarding.
        putModel((ObservableDocModel) obj);
        return Unit.INSTANCE;
    }

    public final void putModel(ObservableDocModel docModel) {
        ((WizardOwner) this.receiver).putModel(docModel);
    }
}
