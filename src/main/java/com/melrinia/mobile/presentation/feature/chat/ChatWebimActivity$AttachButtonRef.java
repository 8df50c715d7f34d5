/*
 * Turns the presenter's onAttachPickClicked into a no-argument Kotlin function that can be passed
 * as a click handler. invoke runs it on the receiver given to the constructor and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.chat;

import com.melrinia.mobile.presentation.feature.chat.mvp.ChatWebimPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ChatWebimActivity$AttachButtonRef extends FunctionReferenceImpl implements Function0 {
    ChatWebimActivity$AttachButtonRef(Object receiver) {
        super(0, receiver, ChatWebimPresenter.class, "onAttachPickClicked", "onAttachPickClicked()V", 0);
    }

    @Override
    public Object invoke() {
        invokeAttachClick();
        return Unit.INSTANCE;
    }

    public final void invokeAttachClick() {
        ((ChatWebimPresenter) receiver).onAttachPickClicked();
    }
}
