/*
 * Provides a main-thread guard for RxJava observers and an Observable of a Preference's changes;
 * ensureMainThread simply delegates to checkMainThread.
 */
package app.ui.format;

import android.os.Looper;

import androidx.preference.Preference;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

public final class MainThreadKt {
    public static final boolean ensureMainThread(Observer emitter) {
        return checkMainThread(emitter);
    }

    // Fails the emitter with an error when called off the main thread.
    private static final boolean checkMainThread(Observer<?> emitter) {
        // The current thread's looper must be the main looper; a thread without a looper has null
        // and fails.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            return true;
        }
        // The Observer contract requires onSubscribe before onError, so an empty disposable is
        // handed over first; false tells the caller to stop.
        emitter.onSubscribe(Disposables.empty());
        emitter.onError(new IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().getName()));
        return false;
    }

    public static final Observable<kotlin.Unit> toPreferenceFlow(Preference preference) {
        Intrinsics.checkNotNullParameter(preference, "<this>");
        return new PreferenceChangeObservable(preference);
    }
}
