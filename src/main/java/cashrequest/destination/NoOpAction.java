/*
 * Zero-argument function that does nothing and returns Unit. Its single INSTANCE is the
 * placeholder callback DestinationItemAdapter gives each destination action until bind sets the
 * real one.
 */
package cashrequest.destination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE;

    static {
        INSTANCE = new NoOpAction();
    }

    NoOpAction() {
        super(0);
    }

    public final void noOp() {
    }

    @Override
    public Object invoke() {
        this.noOp();
        return Unit.INSTANCE;
    }
}
