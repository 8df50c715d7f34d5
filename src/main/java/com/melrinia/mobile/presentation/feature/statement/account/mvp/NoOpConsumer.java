/*
 * A Function1 that ignores its Unit argument and returns Unit. loadAccount uses its shared
 * instance as the success handler, since SelectAccount already did the work inside map.
 */
package com.melrinia.mobile.presentation.feature.statement.account.mvp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpConsumer extends Lambda implements Function1 {
    public static final NoOpConsumer instance = new NoOpConsumer();

    NoOpConsumer() {
        super(1);
    }

    public final void accept(final Unit unit) {
    }

    @Override
    public Object invoke(Object value) {
        accept((Unit) value);
        return Unit.INSTANCE;
    }

}
