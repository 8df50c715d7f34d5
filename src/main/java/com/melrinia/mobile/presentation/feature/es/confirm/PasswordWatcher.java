/*
 * Function reference that passes a text observable to the presenter's watchPassword, so the
 * activity can feed password field changes in through ViewObservableExtensions.observeText. invoke
 * casts its untyped argument to Observable, and watchPassword rejects null before forwarding it.
 */
package com.melrinia.mobile.presentation.feature.es.confirm;

import com.melrinia.mobile.presentation.feature.es.confirm.mvp.ConfirmCloudKeyPresenter;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PasswordWatcher extends FunctionReferenceImpl implements Function1 {

    PasswordWatcher(Object receiver) {
        super(1, receiver, ConfirmCloudKeyPresenter.class, "watchPassword", "watchPassword(Lio/reactivex/Observable;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        this.watchPassword((Observable) o);
        return Unit.INSTANCE;
    }

    public final void watchPassword(Observable<CharSequence> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((ConfirmCloudKeyPresenter)this.receiver).watchPassword(p0);
    }
}
