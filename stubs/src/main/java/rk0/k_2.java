// Stand-in: rk0.k_2 is kotlin.collections.ArraysKt under a shortened name; each member hands on to it.
// The members taking a mask are the $default forms: a set bit stands for a parameter left at its default.
package rk0;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class k_2 {
    private k_2() {
    }

    /** indexOf */
    public static <T> int C(T[] array, T element) {
        return ArraysKt.indexOf(array, element);
    }

    /** joinToString, with defaults */
    public static <T> String L(T[] array, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit,
            CharSequence truncated, Function1<? super T, ? extends CharSequence> transform, int mask, Object marker) {
        return ArraysKt.joinToString(array,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    /** toList */
    public static <T> List<T> P(T[] array) {
        return ArraysKt.toList(array);
    }

    /** fill, with defaults */
    public static void r(byte[] array, byte element, int fromIndex, int toIndex, int mask, Object marker) {
        ArraysKt.fill(array, element, (mask & 2) != 0 ? 0 : fromIndex, (mask & 4) != 0 ? array.length : toIndex);
    }

    /** contains */
    public static <T> boolean w(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }
}
