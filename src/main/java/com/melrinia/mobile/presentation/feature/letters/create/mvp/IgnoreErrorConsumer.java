/*
 * Error callback that does nothing; saveLetter passes it when deleting a draft after a failed
 * save, so a failed deletion is not reported to the user.
 */
package com.melrinia.mobile.presentation.feature.letters.create.mvp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IgnoreErrorConsumer extends Lambda implements Function1 {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    IgnoreErrorConsumer() {
        super(1);
    }

    /**
     * Supplying an error consumer, even an empty one, stops RxJava from routing the failure to its
     * global error handler.
     */
    public final void invoke(Throwable error) {
    }

    @Override
    public Object invoke(Object error) {
        invoke((Throwable) error);
        return Unit.INSTANCE;
    }
}
