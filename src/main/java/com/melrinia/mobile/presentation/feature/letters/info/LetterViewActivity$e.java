/*
 * Function reference that forwards to onReplyClick on the LetterViewPresenter captured as its
 * receiver. LetterViewActivity installs it as the reply button's click action.
 */
package com.melrinia.mobile.presentation.feature.letters.info;

import com.melrinia.mobile.presentation.feature.letters.info.mvp.LetterViewPresenter;

import internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class LetterViewActivity$e extends FunctionReferenceImpl implements Function0 {
    LetterViewActivity$e(Object receiver) {
        super(0, receiver, LetterViewPresenter.class, "onReplyClick", "onReplyClick()V", 0);
    }

    public final void callOnReplyClick() {
        ((LetterViewPresenter) this.receiver).onReplyClick();
    }

    /**
     * Returns Unit so the call fits the Function0 contract.
     */
    @Override
    public Object invoke() {
        this.callOnReplyClick();
        return Unit.INSTANCE;
    }
}
