// Stand-in: lj0.f0_2 is RxJava 2's io.reactivex.SingleSource under a shortened name.
package lj0;

public interface f0_2<T> extends io.reactivex.SingleSource<T> {
}
