// Stand-in: lj0.x_2 is RxJava 2's io.reactivex.Observer under a shortened name; a is onError and c is
// onSubscribe.
package lj0;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public interface x_2<T> extends Observer<T> {

    /** onError */
    default void a(Throwable error) {
        onError(error);
    }

    /** onSubscribe */
    default void c(Disposable disposable) {
        onSubscribe(disposable);
    }
}
