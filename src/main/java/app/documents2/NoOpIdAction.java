/*
 * Shared do-nothing callback used for AttachmentsAdapter's id listener. invoke unboxes its
 * argument as a Number into a long, so a null or non-number argument throws.
 */
package app.documents2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpIdAction extends Lambda implements Function1 {

    public static final NoOpIdAction INSTANCE = new NoOpIdAction();

    NoOpIdAction() {
        super(1);
    }

    public final void doNothing(long id) {
    }

    @Override
    public Object invoke(Object p0) {
        doNothing(((Number) p0).longValue());
        return Unit.INSTANCE;
    }
}
