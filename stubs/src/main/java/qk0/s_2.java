// Stand-in: qk0.s_2 is kotlin.TuplesKt under a shortened name; a hands on to to.
package qk0;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class s_2 {
    private s_2() {
    }

    /** to */
    public static <A, B> Pair<A, B> a(A first, B second) {
        return TuplesKt.to(first, second);
    }
}
