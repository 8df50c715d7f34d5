// Stand-in: tk0.a_2 is kotlin.comparisons.ComparisonsKt under a shortened name; each member hands on to it.
package tk0;

import kotlin.comparisons.ComparisonsKt;

public final class a_2 {
    private a_2() {
    }

    /** compareValues */
    public static <T extends Comparable<?>> int d(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** minOf */
    public static <T extends Comparable<? super T>> T j(T a, T b) {
        return ComparisonsKt.minOf(a, b);
    }
}
