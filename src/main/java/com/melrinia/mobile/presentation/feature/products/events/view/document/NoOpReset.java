/*
 * Function that does nothing and returns Unit. Its shared INSTANCE replaces confirmCallback after
 * each fingerprint return, so a stored action runs once.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpReset extends Lambda<Unit> implements Function0<Unit> {

    public static final NoOpReset INSTANCE = new NoOpReset();

    NoOpReset() {
        super(0);
    }

    public final void noOpReset() {
    }

    @Override
    public Unit invoke() {
        noOpReset();
        return Unit.INSTANCE;
    }
}
