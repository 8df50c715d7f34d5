/*
 * Function reference that forwards to onDeletePressed on the captured LetterViewPresenter. It
 * serves as the OK action of the delete confirmation dialog.
 */
package com.melrinia.mobile.presentation.feature.letters.info;

import com.melrinia.mobile.presentation.feature.letters.info.mvp.LetterViewPresenter;

import internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class LetterViewActivity$h extends FunctionReferenceImpl implements Function0 {
    LetterViewActivity$h(Object receiver) {
        super(0, receiver, LetterViewPresenter.class, "onDeletePressed", "onDeletePressed()V", 0);
    }

    public final void callOnDeletePressed() {
        ((LetterViewPresenter) this.receiver).onDeletePressed();
    }

    @Override
    public Object invoke() {
        this.callOnDeletePressed();
        return Unit.INSTANCE;
    }
}
