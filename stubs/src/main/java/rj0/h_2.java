// Stand-in: rj0.h_2 is RxJava 2's io.reactivex.functions.Function3 under a shortened name; its
// apply is a() here.
package rj0;

public interface h_2<T1, T2, T3, R> extends io.reactivex.functions.Function3<T1, T2, T3, R> {

    R a(T1 t1, T2 t2, T3 t3) throws Exception;

    @Override
    default R apply(T1 t1, T2 t2, T3 t3) throws Exception {
        return a(t1, t2, t3);
    }
}
