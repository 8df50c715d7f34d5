/*
 * Function reference that forwards to onSignClick on the captured LetterViewPresenter.
 * showSignature sets it as the sign button's click action.
 */
package com.melrinia.mobile.presentation.feature.letters.info;

import com.melrinia.mobile.presentation.feature.letters.info.mvp.LetterViewPresenter;

import internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class LetterViewActivity$g extends FunctionReferenceImpl implements Function0 {
    LetterViewActivity$g(Object receiver) {
        super(0, receiver, LetterViewPresenter.class, "onSignClick", "onSignClick()V", 0);
    }

    public final void callOnSignClick() {
        ((LetterViewPresenter) this.receiver).onSignClick();
    }

    @Override
    public Object invoke() {
        this.callOnSignClick();
        return Unit.INSTANCE;
    }
}
