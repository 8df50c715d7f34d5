/*
 * Stateless singleton default for the manager's range listener. The bridge invoke unboxes both
 * arguments as Numbers, so a null or non-numeric argument throws; otherwise the offset and size
 * are ignored.
 */
package app.paging;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class NoOpRangeListener extends Lambda implements Function2 {
    public static final NoOpRangeListener INSTANCE = new NoOpRangeListener();

    NoOpRangeListener() {
        super(2);
    }

    public final void invoke(int offset, int size) {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke(((Number) obj).intValue(), ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
