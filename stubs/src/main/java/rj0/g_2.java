// Stand-in: rj0.g_2 is RxJava 2's io.reactivex.functions.Consumer under a shortened name.
package rj0;

public interface g_2<T> extends io.reactivex.functions.Consumer<T> {
}
