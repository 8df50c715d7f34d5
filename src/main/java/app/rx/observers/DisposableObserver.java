package app.rx.observers;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A {@link CompletableObserver} that keeps its upstream {@link Disposable} and can dispose it.
 */
public abstract class DisposableObserver implements CompletableObserver, Disposable {

    final AtomicReference<Disposable> upstream = new AtomicReference<>();

    @Override
    public final void onSubscribe(Disposable disposable) {
        // setOnce rejects a second upstream, disposing it and reporting through EndConsumerHelper,
        // so onStart runs at most once per observer.
        if (EndConsumerHelper.setOnce(upstream, disposable, getClass())) {
            onStart();
        }
    }

    /**
     * Called once the upstream has been set.
     */
    protected void onStart() {
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(upstream);
    }

    @Override
    public final boolean isDisposed() {
        // Disposal swaps in the shared DISPOSED marker, so an identity check is enough here.
        return upstream.get() == DisposableHelper.DISPOSED;
    }
}
