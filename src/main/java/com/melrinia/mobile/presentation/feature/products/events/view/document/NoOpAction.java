/*
 * Function that does nothing and returns Unit. DocumentViewActivity uses its shared INSTANCE as
 * the first confirmCallback, so a fingerprint return with nothing pending runs no action.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {

    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void noOp() {
    }

    @Override
    public Unit invoke() {
        noOp();
        return Unit.INSTANCE;
    }
}
