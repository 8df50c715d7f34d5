// Stand-in: oj0.a_2 is RxAndroid 2's io.reactivex.android.schedulers.AndroidSchedulers under a
// shortened name; hands on to it.
package oj0;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a_2 {
    private a_2() {
    }

    /** mainThread() */
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
