package app.rx.ext;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.subjects.CompletableSubject;


/**
 * Ties a stream to a lifecycle: the stream ends when the owner is destroyed (at once when it is
 * already destroyed).
 */
public final class LifecycleBinding {
    private LifecycleBinding() {
    }

    public static <T> Observable<T> bind(ObservableSource<T> source, LifecycleOwner owner) {
        CompletableSubject destroyed = CompletableSubject.create();
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            destroyed.onComplete();
        } else {
            lifecycle.addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner lifecycleOwner) {
                    lifecycleOwner.getLifecycle().removeObserver(this);
                    destroyed.onComplete();
                }
            });
        }
        return Observable.wrap(source).takeUntil(destroyed.toObservable());
    }
}
