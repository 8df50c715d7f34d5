package app.ui.format;

import androidx.preference.Preference;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import kotlin.Unit;

/**
 * The user's taps on a preference as an Observable: each click emits Unit (and counts as handled); disposing removes
 * the listener. Subscribe on the main thread. (Its callers are the debounced preference clicks: a plain row of the
 * settings never changes a value, so only its click listener hears the tap.)
 */
final class PreferenceChangeObservable extends Observable<Unit> {
    private final Preference preference;

    PreferenceChangeObservable(Preference preference) {
        this.preference = preference;
    }

    @Override
    protected void subscribeActual(Observer<? super Unit> observer) {
        Observer<Unit> emitter = new Observer<Unit>() {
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
                preference.setOnPreferenceClickListener(null);
            }
        };
        observer.onSubscribe(listener);
        preference.setOnPreferenceClickListener(clicked -> {
            if (!listener.isDisposed()) {
                observer.onNext(Unit.INSTANCE);
            }
            return true;
        });
    }
}
