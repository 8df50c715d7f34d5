/*
 * One-argument function reference that passes the user's boolean answer from a save dialog to the
 * bound presenter's onSaveDialogResult.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class SaveDialogResultHandler extends FunctionReferenceImpl implements Function1 {
    SaveDialogResultHandler(Object obj) {
        super(1, obj, WizardPresenter.class, "onSaveDialogResult", "onSaveDialogResult(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is unboxed when it is passed on, so a null value throws
        // NullPointerException.
        onSaveDialogResult((Boolean) obj);
        return Unit.INSTANCE;
    }

    public final void onSaveDialogResult(boolean confirmed) {
        WizardPresenter.onSaveDialogResult((WizardPresenter) this.receiver, confirmed);
    }
}
