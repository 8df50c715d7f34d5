/*
 * Checks, for the presenter's current tranche, whether the document may be signed and whether it
 * may be saved, and gives both answers to the presenter together. invoke lets the class run as a
 * no-argument Kotlin function and calls subscribeSignAndSave. That method builds two
 * checkPermission singles on the io scheduler, zips them and passes the result through ioToMain.
 * It routes success and error to handler objects built around the same presenter. The subscription
 * is registered with the presenter through addDisposable, so its lifetime follows the presenter's
 * disposable list.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.mvp;

import app.documents.access.DocumentAction;

import app.rx.ext.SingleSchedulersKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import io.reactivex.functions.Consumer;

import ixradex.SingleZipper;

final class SignAndSaveAction extends Lambda implements Function0 {
    /**
     * Presenter that supplies the interactor and tranche key and receives both the results and the
     * subscription.
     */
    final CreditTranchePresenter presenter;

    SignAndSaveAction(CreditTranchePresenter creditTranchePresenter) {
        super(0);
        this.presenter = creditTranchePresenter;
    }

    @Override
    public Object invoke() {
        subscribeSignAndSave();
        return Unit.INSTANCE;
    }

    // Requests both document actions in parallel and hands the zipped result to the presenter
    public final void subscribeSignAndSave() {
        CreditTranchePresenter creditTranchePresenter = this.presenter;
        SingleZipper singleZipper = SingleZipper.INSTANCE;
        // Each check is subscribed on Schedulers.io() on its own, so neither waits for the other
        // to start.
        io.reactivex.Single<Boolean> subscribeOn = CreditTranchePresenter.access$getInteractor(creditTranchePresenter).checkPermission(CreditTranchePresenter.access$getTrancheKey(creditTranchePresenter), DocumentAction.SIGN).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        io.reactivex.Single<Boolean> subscribeOn2 = CreditTranchePresenter.access$getInteractor(creditTranchePresenter).checkPermission(CreditTranchePresenter.access$getTrancheKey(creditTranchePresenter), DocumentAction.SAVE).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn2, "subscribeOn(...)");
        // The zipped single goes through SingleSchedulersKt.ioToMain before subscription, so both
        // handlers get whatever scheduler switch that applies.
        io.reactivex.Single ioToMain = SingleSchedulersKt.ioToMain(singleZipper.zipPair(subscribeOn, subscribeOn2));
        Function1 resultHandler = new PairResultHandler(creditTranchePresenter);
        Consumer consumer = obj -> forwardResult(resultHandler, obj);
        Function1 errorHandler = new PairErrorHandler(creditTranchePresenter);
        Disposable subscribe = ioToMain.subscribe(consumer, obj -> forwardError(errorHandler, obj));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        // Handing the Disposable to the presenter lets the pending checks be cancelled along with
        // the presenter's other work.
        CreditTranchePresenter.access$addDisposable(creditTranchePresenter, subscribe);
    }

    /**
     * Adapts a Kotlin Function1 to an Rx Consumer; the handler's return value is discarded.
     */
    private static final void forwardResult(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void forwardError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
