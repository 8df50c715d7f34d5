/*
 * AutoDispose wrappers for RxJava sources. They return subscribe proxies whose subscriptions are
 * disposed by a lifecycle event or by a view scope. Callers must subscribe through the returned
 * proxy for disposal to apply. The $default variants follow the Kotlin default-argument pattern:
 * when bit 2 of mask is set, the event is replaced with ON_DESTROY. The remaining $default methods
 * forward every argument unchanged to autoDisposeFlowable$default.
 */
package app.rx.ext;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.MaybeSubscribeProxy;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.SingleSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * Класс, содержащий методы - расширения работы с AutoDispose
 */
public final class LifecycleAutoDisposeKt {
    /**
     * Disposes the Observable subscription when the lifecycle reaches the given event. Despite the
     * name, the source is an Observable, not a Flowable.
     */
    public static final <T> ObservableSubscribeProxy<T> autoDisposeFlowable(Observable<T> observable, Lifecycle lifecycle, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(event, "untilEvent");
        // Builds the scope from the lifecycle and the event, then converts the source with
        // as(...). The raw result is cast to ObservableSubscribeProxy.
        Object proxy = observable.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle, event)));
        Intrinsics.checkNotNullExpressionValue(proxy, "as(...)");
        return (ObservableSubscribeProxy) proxy;
    }

    public static ObservableSubscribeProxy autoDisposeFlowable$default(Observable observable, Lifecycle lifecycle, Lifecycle.Event event, int mask, Object marker) {
        // Only bit value 2 is checked, and marker is ignored. Mask 2 or 3 uses ON_DESTROY, while
        // mask 0 or 1 keeps the event argument, which then must be non-null.
        if ((mask & 2) != 0) {
            event = Lifecycle.Event.ON_DESTROY;
        }
        return autoDisposeFlowable(observable, lifecycle, event);
    }

    /**
     * Single counterpart of autoDisposeFlowable: disposal happens at the given lifecycle event.
     */
    public static final <T> SingleSubscribeProxy<T> autoDisposeSingle(Single<T> single, Lifecycle lifecycle, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(event, "untilEvent");
        Object proxy = single.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle, event)));
        Intrinsics.checkNotNullExpressionValue(proxy, "as(...)");
        return (SingleSubscribeProxy) proxy;
    }

    public static SingleSubscribeProxy autoDisposeSingle$default(Single single, Lifecycle lifecycle, Lifecycle.Event event, int mask, Object marker) {
        // Same default rule as the Observable variant: a set bit 2 selects ON_DESTROY and marker
        // is unused.
        if ((mask & 2) != 0) {
            event = Lifecycle.Event.ON_DESTROY;
        }
        return autoDisposeSingle(single, lifecycle, event);
    }

    /**
     * The disposal scope comes from the view through ViewScopeProvider.from, not from a lifecycle event.
     */
    public static final <T> MaybeSubscribeProxy<T> autoDisposeMaybe(Maybe<T> maybe, View view) {
        Intrinsics.checkNotNullParameter(maybe, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        // The scope is bound to the given view, so no lifecycle or event argument is needed.
        Object proxy = maybe.as(AutoDispose.autoDisposable(com.uber.autodispose.android.ViewScopeProvider.from(view)));
        Intrinsics.checkNotNullExpressionValue(proxy, "as(...)");
        return (MaybeSubscribeProxy) proxy;
    }

    /** autoDisposeFlowable$default under the names some callers use. */
    public static ObservableSubscribeProxy autoDispose$default(Observable observable, Lifecycle lifecycle, Lifecycle.Event event, int mask, Object marker) {
        return autoDisposeFlowable$default(observable, lifecycle, event, mask, marker);
    }

    /**
     * Alias that passes mask and marker through, so its default handling matches
     * autoDisposeFlowable$default.
     */
    public static ObservableSubscribeProxy autoDisposeObservable$default(Observable observable, Lifecycle lifecycle, Lifecycle.Event event, int mask, Object marker) {
        return autoDisposeFlowable$default(observable, lifecycle, event, mask, marker);
    }

    /**
     * Another alias with the same arguments and the same ON_DESTROY default rule.
     */
    public static ObservableSubscribeProxy autoDisposeWithDefaults(Observable observable, Lifecycle lifecycle, Lifecycle.Event event, int mask, Object marker) {
        return autoDisposeFlowable$default(observable, lifecycle, event, mask, marker);
    }
}
