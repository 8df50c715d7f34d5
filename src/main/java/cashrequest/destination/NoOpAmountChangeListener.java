/*
 * Two-argument callback that does nothing except reject a null amount. DestinationItemAdapter uses
 * its single INSTANCE as the starting amount reset listener until a host sets one.
 */
package cashrequest.destination;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpAmountChangeListener extends Lambda implements Function2 {
    public static final NoOpAmountChangeListener INSTANCE;

    static {
        INSTANCE = new NoOpAmountChangeListener();
    }

    NoOpAmountChangeListener() {
        super(2);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        // Unboxes the position through Number and casts the amount before calling the typed no-op.
        this.onAmountChanged(((Number)o).intValue(), (BigDecimal)o2);
        return Unit.INSTANCE;
    }

    public final void onAmountChanged(final int n, final BigDecimal bigDecimal) {
        Intrinsics.checkNotNullParameter((Object)bigDecimal, "amount");
    }
}
