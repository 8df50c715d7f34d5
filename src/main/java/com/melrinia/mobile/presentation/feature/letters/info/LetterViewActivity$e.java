package com.melrinia.mobile.presentation.feature.letters.info;

import com.melrinia.mobile.presentation.feature.letters.info.mvp.LetterViewPresenter;

import el0.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps the presenter's onReplyClick as a no-argument click action. The presenter is the one
 * passed in when this is created.
 */
final class LetterViewActivity$e extends m_2 implements Function0 {
    LetterViewActivity$e(Object receiver) {
        super(0, receiver, LetterViewPresenter.class, "onReplyClick", "onReplyClick()V", 0);
    }

    public final void callOnReplyClick() {
        ((LetterViewPresenter) this.b).onReplyClick();
    }

    @Override
    public Object invoke() {
        this.callOnReplyClick();
        return Unit.INSTANCE;
    }
}
