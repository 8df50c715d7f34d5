/*
 * Tests a BigDecimal against zero with compareTo, so scale is ignored and 0.00 counts as zero.
 */
package app.payment.util;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class BigDecimalExtensionsKt {
    public static final boolean isNonZero(BigDecimal bigDecimal) {
        Intrinsics.checkNotNullParameter(bigDecimal, "<this>");
        return bigDecimal.compareTo(BigDecimal.ZERO) != 0;
    }
}
