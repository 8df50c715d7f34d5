/*
 * One-argument function reference that forwards a boolean save outcome to the bound presenter's
 * onDraftSaveResult and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class DraftSaveResultHandler extends FunctionReferenceImpl implements Function1 {
    DraftSaveResultHandler(Object obj) {
        super(1, obj, WizardPresenter.class, "onDraftSaveResult", "onDraftSaveResult(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is unboxed, so a null or non-Boolean value throws before the presenter is
        // reached.
        handleDraftSaveResult(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void handleDraftSaveResult(boolean saved) {
        WizardPresenter.onDraftSaveResult((WizardPresenter) this.receiver, saved);
    }
}
