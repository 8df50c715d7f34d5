/*
 * Turns the presenter's onSendButtonClick into a no-argument Kotlin function that can be passed as
 * a click handler. invoke runs it on the receiver given to the constructor and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.chat;

import com.melrinia.mobile.presentation.feature.chat.mvp.ChatWebimPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ChatWebimActivity$SendButtonRef extends FunctionReferenceImpl implements Function0 {
    ChatWebimActivity$SendButtonRef(Object receiver) {
        super(0, receiver, ChatWebimPresenter.class, "onSendButtonClick", "onSendButtonClick()V", 0);
    }

    @Override
    public Object invoke() {
        invokeSendClick();
        return Unit.INSTANCE;
    }

    public final void invokeSendClick() {
        ((ChatWebimPresenter) receiver).onSendButtonClick();
    }
}
