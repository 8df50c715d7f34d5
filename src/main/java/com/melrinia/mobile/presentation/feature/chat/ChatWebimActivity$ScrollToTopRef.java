/*
 * Turns the presenter's onScrollToTop into a one-argument Kotlin function, so a scroll listener
 * can hand it a no-argument action. invoke casts that argument to Function0, rejects null and
 * forwards it to the receiver given in the constructor.
 */
package com.melrinia.mobile.presentation.feature.chat;

import com.melrinia.mobile.presentation.feature.chat.mvp.ChatWebimPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ChatWebimActivity$ScrollToTopRef extends FunctionReferenceImpl implements Function1 {
    ChatWebimActivity$ScrollToTopRef(Object receiver) {
        super(1, receiver, ChatWebimPresenter.class, "onScrollToTop", "onScrollToTop(Lkotlin/jvm/functions/Function0;)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        invokeScrollToTop((Function0) value);
        return Unit.INSTANCE;
    }

    public final void invokeScrollToTop(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "p0");
        ((ChatWebimPresenter) receiver).onScrollToTop(action);
    }
}
