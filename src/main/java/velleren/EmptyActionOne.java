/*
 * Stateless singleton zero-argument function whose invoke does nothing and returns Unit; the
 * fragment uses it as its starting pending action.
 */
package velleren;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyActionOne extends Lambda implements Function0 {

    static final EmptyActionOne INSTANCE = new EmptyActionOne();

    EmptyActionOne() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

}
