/*
 * Runs an action on preference clicks with rapid repeats dropped: the click stream from
 * MainThreadKt.toPreferenceFlow passes through throttleFirst and observeOn to the Android main
 * thread, then each surviving item calls a local Lambda that invokes the action. Both methods
 * subscribe once per call and keep no Disposable, so they cannot be cancelled from here and each
 * repeated call adds another subscription.
 */
package app.payment.util;

import android.annotation.SuppressLint;

import androidx.preference.Preference;

import app.ui.format.MainThreadKt;

import io.reactivex.Observable;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class PreferenceExtensions {
    /**
     * Example with the 500 ms window: clicks at 0, 200 and 600 ms run the action at 0 and 600; the
     * click at 200 falls inside the window opened at 0.
     */
    @SuppressLint({"CheckResult"})
    public static final void onPreferenceClickDebounced(Preference onPreferenceClickDebounced, final Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(onPreferenceClickDebounced, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // The 500 ms argument to throttleFirst and the scheduler passed to observeOn are fixed here, and callers
        // cannot change either.
        Observable observeOn = MainThreadKt.toPreferenceFlow(onPreferenceClickDebounced).throttleFirst(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
        // Each item is cast to Unit before the action runs, so the flow must emit Unit values.
        final class ClickHandler extends Lambda implements Function1 {
            ClickHandler() {
                super(1);
            }

            public final void handleClick(Unit unit) {
                action.invoke();
            }

            @Override
            public Object invoke(Object obj) {
                handleClick((Unit) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 function1 = new ClickHandler();
        observeOn.subscribe(obj -> invoke$lambda$0(function1, obj));
    }

    /**
     * Adapts the Function1 to the Consumer that subscribe expects.
     */
    private static final void invoke$lambda$0(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Same pipeline as onPreferenceClickDebounced, but the action receives the preference itself
     * with its declared type T.
     */
    @SuppressLint({"CheckResult"})
    public static final <T extends Preference> void onPreferenceClickDebouncedWith(final T t, final Function1<? super T, Unit> action) {
        Intrinsics.checkNotNullParameter(t, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        Observable observeOn = MainThreadKt.toPreferenceFlow(t).throttleFirst(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
        final class ClickHandler extends Lambda implements Function1 {
            ClickHandler() {
                super(1);
            }

            public final void handleClick(Unit unit) {
                action.invoke(t);
            }

            @Override
            public Object invoke(Object obj) {
                handleClick((Unit) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 function1 = new ClickHandler();
        observeOn.subscribe(obj -> invoke$lambda$1(function1, obj));
    }

    private static final void invoke$lambda$1(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
