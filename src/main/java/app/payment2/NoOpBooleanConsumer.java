/*
 * Shared function that accepts a boolean, ignores it and returns Unit; InnFieldBinder uses it as
 * the default result callback until another one is set.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpBooleanConsumer extends Lambda implements Function1 {
    public static final NoOpBooleanConsumer INSTANCE = new NoOpBooleanConsumer();

    NoOpBooleanConsumer() {
        super(1);
    }

    public final void accept(boolean it) {
    }

    @Override
    public Object invoke(Object obj) {
        accept((Boolean) obj);
        return Unit.INSTANCE;
    }
}
