package app.ui.format;

import androidx.preference.Preference;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import kotlin.Unit;

/**
 * The changes of a preference as an Observable: each change the user makes emits Unit (and is let through);
 * disposing removes the listener. Subscribe on the main thread.
 */
final class PreferenceChangeObservable extends lj0.q_2<Unit> {
    private final Preference preference;

    PreferenceChangeObservable(Preference preference) {
        this.preference = preference;
    }

    @Override
    protected void subscribeActual(Observer<? super Unit> observer) {
        lj0.x_2<Unit> emitter = new lj0.x_2<Unit>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(Unit value) {
                observer.onNext(value);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        };
        if (!MainThreadKt.ensureMainThread(emitter)) {
            return;
        }
        MainThreadDisposable listener = new MainThreadDisposable() {
            @Override
            protected void onDispose() {
                preference.setOnPreferenceChangeListener(null);
            }
        };
        observer.onSubscribe(listener);
        preference.setOnPreferenceChangeListener((changed, newValue) -> {
            if (!listener.isDisposed()) {
                observer.onNext(Unit.INSTANCE);
            }
            return true;
        });
    }
}
