// Stand-in: lj0.c_2 is RxJava 2's io.reactivex.CompletableEmitter under a shortened name; a is
// onError, b is onComplete and c is setCancellable.
package lj0;

import io.reactivex.CompletableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public interface c_2 extends CompletableEmitter {

    /** onError */
    default void a(Throwable error) {
        onError(error);
    }

    /** onComplete */
    default void b() {
        onComplete();
    }

    /** setCancellable */
    default void c(Cancellable cancellable) {
        setCancellable(cancellable);
    }

    /** The library's emitter seen as a c_2. */
    static c_2 of(CompletableEmitter emitter) {
        if (emitter instanceof c_2) {
            return (c_2) emitter;
        }
        return new c_2() {
            @Override
            public void onComplete() {
                emitter.onComplete();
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
