/*
 * Two-argument callback that ignores the position and amount, only rejecting a null amount. Its
 * INSTANCE is DestinationItemAdapter's starting amount change listener until the setter replaces
 * it.
 */
package cashrequest.destination;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpDetailsListener extends Lambda implements Function2 {
    public static final NoOpDetailsListener INSTANCE;

    static {
        INSTANCE = new NoOpDetailsListener();
    }

    NoOpDetailsListener() {
        super(2);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        this.onAmountChanged(((Number)o).intValue(), (BigDecimal)o2);
        return Unit.INSTANCE;
    }

    /**
     * Throws on a null amount even though it reports nothing.
     */
    public final void onAmountChanged(final int n, final BigDecimal bigDecimal) {
        Intrinsics.checkNotNullParameter((Object)bigDecimal, "amount");
    }
}
