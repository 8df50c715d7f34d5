/*
 * Zero-argument reference to the bound presenter's saveDraft; PayerMarkCheck uses it as the
 * confirm action after resetting the payer mark.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.mvp;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class RetrySaveDraftRef extends FunctionReferenceImpl implements Function0 {
    RetrySaveDraftRef(Object obj) {
        super(0, obj, WizardPresenter.class, "saveDraft", "saveDraft()V", 0);
    }

    @Override
    public Object invoke() {
        invokeSaveDraft();
        return Unit.INSTANCE;
    }

    public final void invokeSaveDraft() {
        // The receiver is cast to WizardPresenter on every call.
        WizardPresenter.saveDraft((WizardPresenter) this.receiver);
    }
}
