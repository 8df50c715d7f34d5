// Stand-in: lj0.b0_2 is RxJava 2's io.reactivex.SingleEmitter under a shortened name; a is onError
// and b is tryOnError.
package lj0;

import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public interface b0_2<T> extends SingleEmitter<T> {

    /** onError */
    default void a(Throwable error) {
        onError(error);
    }

    /** tryOnError */
    default boolean b(Throwable error) {
        return tryOnError(error);
    }

    /** The library's emitter seen as a b0_2. */
    static <T> b0_2<T> of(SingleEmitter<T> emitter) {
        if (emitter instanceof b0_2) {
            return (b0_2<T>) emitter;
        }
        return new b0_2<T>() {
            @Override
            public void onSuccess(T value) {
                emitter.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                emitter.onError(error);
            }

            @Override
            public void setDisposable(Disposable disposable) {
                emitter.setDisposable(disposable);
            }

            @Override
            public void setCancellable(Cancellable cancellable) {
                emitter.setCancellable(cancellable);
            }

            @Override
            public boolean isDisposed() {
                return emitter.isDisposed();
            }

            @Override
            public boolean tryOnError(Throwable error) {
                return emitter.tryOnError(error);
            }
        };
    }
}
