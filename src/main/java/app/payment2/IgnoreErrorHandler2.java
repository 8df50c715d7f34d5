/*
 * A stateless one-argument function that ignores the Throwable it receives and returns Unit.
 * KppInputField uses it as the error callback of its KPP subscription.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IgnoreErrorHandler2 extends Lambda implements Function1 {
    public static final IgnoreErrorHandler2 INSTANCE = new IgnoreErrorHandler2();

    IgnoreErrorHandler2() {
        super(1);
    }

    public final void invoke(Throwable it) {
    }

    @Override
    public Object invoke(Object value) {
        invoke((Throwable) value);
        return Unit.INSTANCE;
    }
}
