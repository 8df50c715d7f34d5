// Stand-in: lk0.a_2 is RxKotlin's io.reactivex.rxkotlin.DisposableKt under a shortened name; a is
// addTo (adds the disposable to the container and returns it).
package lk0;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class a_2 {
    private a_2() {
    }

    /** addTo */
    public static <D extends Disposable> D a(D disposable, pj0.a_2 container) {
        container.add(disposable);
        return disposable;
    }

    /** addTo */
    public static <D extends Disposable> D a(D disposable, CompositeDisposable container) {
        container.add(disposable);
        return disposable;
    }
}
