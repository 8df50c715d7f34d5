package rxbinding;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import io.reactivex.Observable;

/** Binds a stream to a screen's lifecycle: its items pass until the screen is destroyed. */
public final class RxBinder {
    private RxBinder() {
    }

    /** Subscribe on the main thread: the lifecycle takes its observer there. */
    public static <T> Observable<T> bindUntil(Observable<T> source, Lifecycle lifecycle) {
        Observable<Lifecycle.Event> destroyed = Observable.create(emitter -> {
            LifecycleEventObserver observer = (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        });
        return source.takeUntil(destroyed);
    }
}
