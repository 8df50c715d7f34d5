// Stand-in: rk0.o0_2 is kotlin.collections.SetsKt under a shortened name; each member hands on to it.
package rk0;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class o0_2 {
    private o0_2() {
    }

    /** emptySet */
    public static <T> Set<T> b() {
        return SetsKt.emptySet();
    }

    /** setOf */
    @SafeVarargs
    public static <T> Set<T> d(T... elements) {
        return SetsKt.setOf(elements);
    }

    /** plus */
    public static <T> Set<T> e(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.plus(set, elements);
    }
}
