// Stand-in: lj0.o_2 is RxJava 2's io.reactivex.MaybeSource under a shortened name.
package lj0;

public interface o_2<T> extends io.reactivex.MaybeSource<T> {
}
