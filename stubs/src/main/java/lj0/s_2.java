// Stand-in: lj0.s_2 is RxJava 2's io.reactivex.ObservableEmitter under a shortened name; d is onNext
// and c is setCancellable.
package lj0;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public interface s_2<T> extends ObservableEmitter<T> {

    /** setCancellable */
    default void c(Cancellable cancellable) {
        setCancellable(cancellable);
    }

    /** onNext */
    default void d(T value) {
        onNext(value);
    }

    /** The library's emitter seen as an s_2. */
    static <T> s_2<T> of(ObservableEmitter<T> emitter) {
        if (emitter instanceof s_2) {
            return (s_2<T>) emitter;
        }
        return new s_2<T>() {
            @Override
            public void onNext(T value) {
                emitter.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                emitter.onError(error);
            }

            @Override
            public void onComplete() {
                emitter.onComplete();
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
            public ObservableEmitter<T> serialize() {
                return emitter.serialize();
            }

            @Override
            public boolean tryOnError(Throwable error) {
                return emitter.tryOnError(error);
            }
        };
    }
}
