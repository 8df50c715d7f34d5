// Stand-in: pj0.c_2 is RxJava 2's io.reactivex.disposables.Disposables under a shortened name; hands on to it.
package pj0;

import io.reactivex.disposables.Disposables;

public final class c_2 {
    private c_2() {
    }

    /** disposed() */
    public static b_2 a() {
        return b_2.of(Disposables.disposed());
    }

    /** empty() */
    public static b_2 b() {
        return b_2.of(Disposables.empty());
    }
}
