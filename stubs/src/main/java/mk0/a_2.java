// Stand-in: mk0.a_2 is RxJava 2's io.reactivex.schedulers.Schedulers under a shortened name; hands on to it.
package mk0;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a_2 {
    private a_2() {
    }

    /** computation() */
    public static Scheduler a() {
        return Schedulers.computation();
    }

    /** io() */
    public static Scheduler b() {
        return Schedulers.io();
    }
}
