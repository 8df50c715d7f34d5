// Stand-in: kl0.k_2 is kotlin.ranges.RangesKt under a shortened name; each member hands on to it.
package kl0;

import kotlin.ranges.RangesKt;

public final class k_2 {
    private k_2() {
    }

    /** coerceAtMost */
    public static long g(long value, long maximumValue) {
        return RangesKt.coerceAtMost(value, maximumValue);
    }
}
