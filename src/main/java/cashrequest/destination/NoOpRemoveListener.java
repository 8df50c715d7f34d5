/*
 * One-argument callback that ignores the row position it receives. Its INSTANCE is
 * DestinationItemAdapter's remove listener until a host sets another, so a click before then does
 * nothing.
 */
package cashrequest.destination;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpRemoveListener extends Lambda implements Function1 {
    public static final NoOpRemoveListener INSTANCE;

    static {
        INSTANCE = new NoOpRemoveListener();
    }

    NoOpRemoveListener() {
        super(1);
    }

    @Override
    public Object invoke(final Object o) {
        this.onRemoveClick(((Number)o).intValue());
        return Unit.INSTANCE;
    }

    public final void onRemoveClick(final int n) {
    }
}
