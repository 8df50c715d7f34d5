/*
 * Base ViewModel that gathers Rx subscriptions in one CompositeDisposable, so all of them are
 * disposed when the ViewModel is cleared; subclasses register each subscription through
 * addDisposable.
 */
package app.notification.presenter;

import androidx.lifecycle.ViewModel;

import base.ContextProvider;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public abstract class DisposablePresenter<V extends ContextProvider> extends ViewModel {
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCleared() {
        super.onCleared();

        // clear disposes every held subscription but leaves the container usable, so later
        // additions are still tracked.
        disposables.clear();
    }

    protected final void addDisposable(final Disposable disposable) {
        // A null disposable throws here and never reaches the container.
        Intrinsics.checkNotNullParameter(disposable, "<this>");

        disposables.add(disposable);
    }
}
