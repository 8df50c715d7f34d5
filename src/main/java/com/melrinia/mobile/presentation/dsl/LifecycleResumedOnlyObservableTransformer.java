/*
 * Holds back each upstream item until the lifecycle owner is resumed, keeping upstream order. A
 * BehaviorSubject carries the current resumed flag; it is seeded at construction from the
 * lifecycle state and then set by an inner observer on view pause and resume. In apply, concatMap
 * makes each item wait for the first true flag before the next item is handled, so items arriving
 * while paused queue up and flow out one after another on resume. When the resulting stream ends
 * or is disposed, the observer is detached from the lifecycle if the owner can still be reached.
 */
package com.melrinia.mobile.presentation.dsl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.melrinia.mobile.presentation.base.lifecycle.EmptyViewLifecycleObserver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import io.reactivex.subjects.BehaviorSubject;

/** Passes each upstream item on whenever the lifecycle owner is in the resumed state. */
public final class LifecycleResumedOnlyObservableTransformer<T>
        implements ObservableTransformer<T, T> {
    /**
     * Held weakly so the transformer does not keep the owner alive; cleanup skips removal if the
     * owner is already gone.
     */
    private final WeakReference<LifecycleOwner> lifecycleOwnerRef;
    private final LifecycleObserver lifecycleObserver;
    /**
     * As a BehaviorSubject it replays its latest value to each new subscriber, which is what lets
     * an item arriving while already resumed pass at once.
     */
    private final BehaviorSubject<Boolean> resumedState;

    public LifecycleResumedOnlyObservableTransformer(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        lifecycleOwnerRef = new WeakReference<>(lifecycleOwner);
        lifecycleObserver = new LifecycleObserver();
        // Seeded from the state right now: an owner that is only started here begins with false
        // until the observer reports a resume.
        BehaviorSubject<Boolean> initialState =
                BehaviorSubject.createDefault(lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED);
        Intrinsics.checkNotNullExpressionValue(initialState, "createDefault(...)");
        resumedState = initialState;
        // Registered only after resumedState is assigned, because the observer's callbacks write
        // to that subject.
        lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        LifecycleResumedOnlyObservableTransformer this_ = this;
        // concatMap subscribes to one inner stream at a time, so a later item cannot overtake an
        // earlier one that is still waiting for a resume.
        Observable<T> result = upstream
                .concatMap(
                (item) -> {
                    Intrinsics.checkNotNullParameter(item, "item");
                    // Example: the flag is false and items A then B arrive; A waits and B is
                    // queued; a resume pushes true, A is emitted and its stream completes, then B
                    // subscribes, sees the replayed true and is emitted at once.
                    Observable<Boolean> resumed = resumedState;
                    Function1 identity = BooleanIdentity.INSTANCE;
                    // Only pass on the moments the owner is resumed.
                    Observable<Boolean> filtered = resumed.filter(
                            (it) -> {
                                Intrinsics.checkNotNullParameter(identity, "$tmp0");
                                Intrinsics.checkNotNullParameter(it, "p0");
                                return (Boolean) identity.invoke(it);
                            }).take(1);
                    // The first true value emits the item once and completes, so the next item can
                    // follow. If the owner is already resumed it is emitted at once, else on resume.
                    Function1<Boolean, T> mapped = new ConstantItemMapper(item);
                    return filtered.map((it) -> {
                        Intrinsics.checkNotNullParameter(mapped, "$tmp0");
                        Intrinsics.checkNotNullParameter(it, "p0");
                        return mapped.invoke(it);
                    });
                }
        ).doFinally(() -> {
    // Runs on completion, error or disposal of the result stream, so pause and resume stop
    // reaching the subject once nothing consumes it.
    this_.removeLifecycleObserver(this_);
});
        Intrinsics.checkNotNullExpressionValue(result, "doFinally(...)");
        return result;
    }

    private final void removeLifecycleObserver(LifecycleResumedOnlyObservableTransformer<T> this_) {
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // The owner may already have been collected; in that case there is no lifecycle to detach
        // from.
        LifecycleOwner lifecycleOwner = this_.lifecycleOwnerRef.get();
        if (lifecycleOwner != null) {
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this_.lifecycleObserver);
            }
        }
    }

    /**
     * Maps only pause and resume onto the flag; every other callback keeps the base class
     * behaviour.
     */
    public final class LifecycleObserver extends EmptyViewLifecycleObserver {
        @Override
        public void onViewPause() {
            resumedState.onNext(false);
        }

        @Override
        public void onViewResume() {
            resumedState.onNext(true);
        }
    }
}
