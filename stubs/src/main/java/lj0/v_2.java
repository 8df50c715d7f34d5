// Stand-in: lj0.v_2 is RxJava 2's io.reactivex.ObservableSource under a shortened name.
package lj0;

public interface v_2<T> extends io.reactivex.ObservableSource<T> {
}
