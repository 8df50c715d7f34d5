/*
 * Zero-argument action that starts the save flow. It asks the presenter's interactor whether the
 * tranche named by the presenter's key allows DocumentAction.SAVE, passing that check through
 * SingleSchedulersKt.ioToMain. The Boolean result goes to ResultHandler, which fetches tranches on
 * true, and any error goes to ErrorHandler.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.mvp;

import app.documents.access.DocumentAction;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;



import io.reactivex.functions.Consumer;

import app.rx.ext.SingleSchedulersKt;

final class SaveSubscriber extends Lambda implements Function0 {
    final CreditTranchePresenter presenter;

    SaveSubscriber(CreditTranchePresenter creditTranchePresenter) {
        super(0);
        this.presenter = creditTranchePresenter;
    }

    /**
     * These helpers adapt Function1 handlers to RxJava Consumer lambdas and discard the Unit they
     * return.
     */
    private static final void onSuccess(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private static final void onError(Function1 function, Object p0) {
        function.invoke(p0);
    }

    @Override
    public Object invoke() {
        save();
        return Unit.INSTANCE;
    }

    public final void save() {
        CreditTranchePresenter creditTranchePresenter = this.presenter;
        // Checks the save permission for the tranche before continuing
        Single permission = SingleSchedulersKt.ioToMain(CreditTranchePresenter.access$getInteractor(creditTranchePresenter).checkPermission(CreditTranchePresenter.access$getTrancheKey(this.presenter), DocumentAction.SAVE));
        Function1 resultHandler = new ResultHandler(this.presenter);
        // A new pair of handlers is built on each save, each holding the same presenter.
        Consumer onResult = o -> onSuccess(resultHandler, o);
        Function1 errorHandler = new ErrorHandler(this.presenter);
        Disposable subscribe = permission.subscribe(onResult, o -> onError(errorHandler, o));
        // The subscription's Disposable is handed to the presenter so it is kept with the
        // presenter's other subscriptions.
        CreditTranchePresenter.access$addDisposable(creditTranchePresenter, subscribe);
    }
}
