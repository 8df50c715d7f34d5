// Stand-in: lj0.g_2 is RxJava 2's io.reactivex.CompletableSource under a shortened name.
package lj0;

public interface g_2 extends io.reactivex.CompletableSource {
}
