/*
 * Loads the bank contact screen as soon as a view is bound, and keeps the result so the view can
 * ask for its title and description later. It takes products from the interactor and runs them
 * through ExceptionMapper. The work runs on the io scheduler and is delivered on the Android main
 * thread. BankContactMapper turns each value into a BankContactScreenModel. On success,
 * ScreenLoadedHandler stores the model and shows it. On failure, ScreenErrorHandler shows a
 * formatted error message. The subscription is passed to addDisposable.
 */
package com.melrinia.mobile.presentation.feature.bank_contact.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import contactview.BankContactView;

import app.account.EnvironmentInfoModel;

import app.util.ErrorMessageFormatter;

import app.data.api.ProductApi;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;



import errormapping.ErrorMappingKt;

import app.resources.ResourceIds2;

import io.reactivex.functions.Consumer;

import screenmapper.BankContactMapper;

import screenmodel.BankContactScreenModel;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class BankContactPresenter extends BasePresenter<BankContactView, ProductApi> {

    /**
     * Stays null until the first successful load; showTitle and showDescription do nothing while
     * it is null.
     */
    private BankContactScreenModel screenModel;

    public BankContactPresenter(ProductApi interactor) {
        super(interactor);
    }

    /**
     * The view is attached before loading starts, but the result arrives later, so each handler
     * still checks getView for null.
     */
    public void bindView(BankContactView view) {
        super.attachView(view);
        loadScreen();
    }

    private void loadScreen() {

        // Failures are replaced by ErrorConverter's ApiError where one is produced. observeOn puts
        // the map step and both handlers on the main thread, so they may touch the view.
        Single screenObservable = ErrorMappingKt.mapErrors(getInteractor().getProducts(), ExceptionMapper.instance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // Binds BankContactMapper.INSTANCE as the receiver, so each emitted value goes to its map
        // method.
        Function1<EnvironmentInfoModel, BankContactScreenModel> mapper = new ScreenMapperReference(BankContactMapper.INSTANCE);

        Single screen = screenObservable.map(value -> applyMap(mapper, value));

        Function1<BankContactScreenModel, Unit> loadedHandler = new ScreenLoadedHandler();
        Consumer loadedConsumer = value -> acceptScreen(loadedHandler, value);
        Function1<Throwable, Unit> errorHandler = new ScreenErrorHandler();
        Consumer errorConsumer = value -> acceptError(errorHandler, value);

        // The first consumer handles success and the second handles errors, so a failure never
        // reaches acceptScreen.
        Disposable subscription = screen.subscribe(loadedConsumer, errorConsumer);

        addDisposable(subscription);
    }

    private final class ScreenLoadedHandler extends Lambda implements Function1 {

        ScreenLoadedHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            onScreenLoaded((BankContactScreenModel) p1);
            return Unit.INSTANCE;
        }

        /**
         * The model is stored before the view check, so it is kept even if no view is attached
         * when the result arrives.
         */
        public final void onScreenLoaded(BankContactScreenModel screen) {
            BankContactPresenter.this.screenModel = screen;

            BankContactView view = BankContactPresenter.this.getView();
            if (view != null) {
                view.showScreen(screen);
            }
        }
    }

    private final class ScreenErrorHandler extends Lambda implements Function1 {

        ScreenErrorHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            onScreenError((Throwable) p1);
            return Unit.INSTANCE;
        }

        /**
         * Does not touch screenModel, so a model from an earlier load stays readable.
         */
        public final void onScreenError(Throwable error) {
            BankContactView view = getView();
            if (view != null) {
                view.showDocument(ErrorMessageFormatter.format(error, ResourceIds2.LOAD_ERROR));
            }
        }
    }

    /**
     * Casts the mapper's result back, because the Single and the function are used as raw types
     * here.
     */
    private static final BankContactScreenModel applyMap(Function1 fn, Object p) {
        return (BankContactScreenModel) fn.invoke(p);
    }

    private static final void acceptScreen(Function1 fn, Object p) {
        fn.invoke(p);
    }

    private static final void acceptError(Function1 fn, Object p) {
        fn.invoke(p);
    }

    /**
     * Shows nothing when no screen is loaded, when the model has no title, or when no view is
     * attached.
     */
    public void showTitle() {
        String title = screenModel != null ? screenModel.getTitle() : null;
        if (title != null) {
            BankContactView view = getView();
            if (view != null) {
                view.setTitle(title);
            }
        }
    }

    public void showDescription() {
        String description = screenModel != null ? screenModel.getDescription() : null;
        if (description != null) {
            BankContactView view = getView();
            if (view != null) {
                view.setDescription(description);
            }
        }
    }
}
