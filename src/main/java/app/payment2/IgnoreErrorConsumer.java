/*
 * Shared handler that takes a Throwable, does nothing and returns Unit; the INN check subscription
 * uses it as its error callback.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IgnoreErrorConsumer extends Lambda implements Function1 {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    IgnoreErrorConsumer() {
        super(1);
    }

    public final void accept(Throwable it) {
    }

    @Override
    public Object invoke(Object obj) {
        accept((Throwable) obj);
        return Unit.INSTANCE;
    }
}
