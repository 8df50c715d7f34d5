// Stand-in: qk0.p_2 is kotlin.ResultKt under a shortened name; each member hands on to it.
package qk0;

import kotlin.ResultKt;

public final class p_2 {
    private p_2() {
    }

    /** createFailure: the unboxed value of a failed Result */
    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** throwOnFailure */
    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
