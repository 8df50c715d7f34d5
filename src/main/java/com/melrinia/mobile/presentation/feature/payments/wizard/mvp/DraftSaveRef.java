/*
 * Zero-argument Kotlin function reference bound to a WizardPresenter; each invocation calls its
 * saveDraft method and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.mvp;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class DraftSaveRef extends FunctionReferenceImpl implements Function0 {
    DraftSaveRef(Object obj) {
        super(0, obj, WizardPresenter.class, "saveDraft", "saveDraft()V", 0);
    }

    @Override
    public Object invoke() {
        invokeSaveDraft();
        return Unit.INSTANCE;
    }

    public final void invokeSaveDraft() {
        // The receiver is the presenter given to the constructor, cast on every call.
        WizardPresenter.saveDraft((WizardPresenter) this.receiver);
    }
}
