// Stand-in: rj0.l_2 is RxJava 2's io.reactivex.functions.Function under a shortened name.
package rj0;

public interface l_2<T, R> extends io.reactivex.functions.Function<T, R> {
}
