/*
 * Turns a caller's callback into the cancel dialog's OK action: each invoke runs the callback once
 * and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.es.view.order;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class RemoveDialogAction extends Lambda implements Function0 {
    final Function0<Unit> callback;

    RemoveDialogAction(Function0<Unit> action) {
        super(0);
        this.callback = action;
    }

    public final void runCallback() {
        this.callback.invoke();
    }

    @Override
    public Object invoke() {
        runCallback();
        return Unit.INSTANCE;
    }
}
