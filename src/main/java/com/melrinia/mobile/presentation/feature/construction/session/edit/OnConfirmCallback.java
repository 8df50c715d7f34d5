/*
 * Acts as a dialog OK action that reports a positive answer to a yes/no listener by invoking it
 * with true. It pairs with OnCancelCallback, which passes false.
 */
package com.melrinia.mobile.presentation.feature.construction.session.edit;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class OnConfirmCallback extends Lambda<Unit> implements Function0<Unit> {
    final Function1<Boolean, Unit> $listener;

    @SuppressWarnings("unchecked")
    OnConfirmCallback(Function1<? super Boolean, Unit> function1) {
        super(0);
        this.$listener = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Unit invoke() {
        this.$listener.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
