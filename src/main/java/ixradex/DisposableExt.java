/*
 * Adds a disposable to a CompositeDisposable and returns it, so a subscription can be stored and
 * tracked in one call.
 */
package ixradex;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class DisposableExt {
    public static final Disposable addTo(Disposable $this$addTo, CompositeDisposable compositeDisposable) {
        Intrinsics.checkParameterIsNotNull($this$addTo, "$this$addTo");
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.add($this$addTo);
        // Returning the same disposable lets callers keep a reference and chain further calls.
        return $this$addTo;
    }
}
