// Stand-in: lk0.c_2 is RxKotlin's io.reactivex.rxkotlin.Singles under a shortened name; a_5 is its
// INSTANCE, a zips two singles into a Pair and b three into a Triple (as Singles.zip does).
package lk0;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.Pair;
import kotlin.Triple;

public final class c_2 {
    public static final c_2 a_5 = new c_2();

    private c_2() {
    }

    /** zip into a Pair */
    public <T, U> lj0.z_2<Pair<T, U>> a(SingleSource<T> s1, SingleSource<U> s2) {
        return lj0.z_2.wrapped(Single.zip(s1, s2, Pair::new));
    }

    /** zip into a Triple */
    public <T1, T2, T3> lj0.z_2<Triple<T1, T2, T3>> b(SingleSource<T1> s1, SingleSource<T2> s2, SingleSource<T3> s3) {
        return lj0.z_2.wrapped(Single.zip(s1, s2, s3, Triple::new));
    }
}
