package lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.subjects.CompletableSubject;

/**
 * Ties a stream to a screen: it ends when the screen's lifecycle is destroyed.
 */
public final class LifecycleBinder {

    private LifecycleBinder() {
    }

    public static <T> Observable<T> bind(Observable<T> source, LifecycleOwner owner) {
        CompletableSubject destroyed = CompletableSubject.create();
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            destroyed.onComplete();
        } else {
            lifecycle.addObserver((LifecycleEventObserver) (source1, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    destroyed.onComplete();
                }
            });
        }
        return source.takeUntil(destroyed.toObservable());
    }
}
