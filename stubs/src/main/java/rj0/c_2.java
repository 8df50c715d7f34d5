// Stand-in: rj0.c_2 is RxJava 2's io.reactivex.functions.BiFunction under a shortened name; its
// apply is a() here.
package rj0;

public interface c_2<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {

    R a(T1 t1, T2 t2) throws Exception;

    @Override
    default R apply(T1 t1, T2 t2) throws Exception {
        return a(t1, t2);
    }
}
