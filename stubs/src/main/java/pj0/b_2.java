// Stand-in: pj0.b_2 is RxJava 2's io.reactivex.disposables.Disposable under a shortened name; hands on to it.
package pj0;

import io.reactivex.disposables.Disposable;

public interface b_2 extends Disposable {

    /** The given disposable as a b_2: itself when it already is one, else a view that hands on to it. */
    static b_2 of(Disposable disposable) {
        if (disposable instanceof b_2) {
            return (b_2) disposable;
        }
        return new b_2() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
