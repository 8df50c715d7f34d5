// Stand-in: rj0.a_2 is RxJava 2's io.reactivex.functions.Action under a shortened name.
package rj0;

public interface a_2 extends io.reactivex.functions.Action {
}
