/*
 * Drives the requisites screen. When a view attaches, it loads export options for accountId, maps
 * them to a RequisitesScreenModel, stores that model, renders a QR bitmap from it and shows the
 * requisites. The stored model is the shared state that generateQrCode, shareRequisitesText and
 * shareRequisitesLink read, so those need a completed load first. Saving the QR checks storage
 * permission on SDK versions below 29, then runs the interactor's clearExports completable with
 * loading shown until it ends. Each subscription's Disposable is handed to addDisposable, and view
 * calls are skipped when no view is attached.
 */
package com.melrinia.mobile.presentation.feature.products.requisites.mvp;

import android.graphics.Bitmap;
import android.os.Build;

import app.account.RequisiteItem;
import app.bank.view.BankView;
import app.data.api.ExportFormatter;
import app.resources.ResourceIds2;
import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.SingleSchedulersKt;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import java.io.File;
import java.text.MessageFormat;


import mapper2.PresentationMapper;

import requisites.RequisitesScreenModel;

import errormapping.ErrorMapping;

import app.util.ErrorMessageFormatter;
import app.util.StringUtils;

import requisites.RequisiteItemMapper;


import com.melrinia.mobile.presentation.feature.products.requisites.mvp.RequisitesView;

import app.resources.ResourceManager;

import zl0.c_2;

public final class RequisitesPresenter extends BasePresenter<RequisitesView, ExportFormatter> {
    /**
     * Null until the first successful loadModel, and replaced on each later load; it is assigned
     * only through setModel.
     */
    private RequisitesScreenModel model;
    /**
     * Supplies the template strings and the KPP label used by formatRequisites.
     */
    private final ResourceManager resourceManager;
    /**
     * Account whose export options loadModel requests; it is assigned only in the constructor.
     */
    private String accountId;

    public RequisitesPresenter(ResourceManager resourceManager, String accountId, ExportFormatter interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.resourceManager = resourceManager;
        this.accountId = accountId;
    }

    private final void loadModel() {
        Single source = SingleSchedulersKt.ioToMain(getInteractor().getExportOptions(accountId));
        // Success callback for loadModel; invoke adapts the untyped Function1 call to onNext and
        // returns Unit.
        final class ModelLoadObserver extends Lambda implements Function1 {
            ModelLoadObserver() {
                super(1);
            }

            /**
             * Order matters: the model is stored before refreshQrCode because generateQrCode reads
             * this.model, and before showRequisites so the view receives the new model.
             */
            public final void onNext(RequisiteItem requisiteItem) {
                RequisitesPresenter presenter = RequisitesPresenter.this;
                PresentationMapper mapper = PresentationMapper.INSTANCE;
                // Throws if the Single emitted null, before the mapper sees it.
                Intrinsics.checkNotNull(requisiteItem);
                setModel(presenter, mapper.map(requisiteItem));
                refreshQrCode(RequisitesPresenter.this);
                RequisitesView view = RequisitesPresenter.getCurrentView(RequisitesPresenter.this);
                if (view != null) {
                    RequisitesScreenModel model = RequisitesPresenter.getModel(RequisitesPresenter.this);
                    // Reached only if the mapper returned null; the throw keeps a null model from
                    // reaching showRequisites.
                    if (model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("model");
                        model = null;
                    }
                    view.showRequisites(model);
                }
            }

            @Override
            public Object invoke(Object value) {
                onNext((RequisiteItem) value);
                return Unit.INSTANCE;
            }
        }
        final class ModelLoadErrorObserver extends Lambda implements Function1 {
            ModelLoadErrorObserver() {
                super(1);
            }

            /**
             * The load failure is formatted from the throwable and the requisitesLoadError
             * resource and passed to showDocument; with no view attached, the error is dropped.
             */
            public final void onError(Throwable throwable) {
                BankView view = RequisitesPresenter.getCurrentView(RequisitesPresenter.this);
                if (view != null) {
                    Intrinsics.checkNotNull(throwable);
                    view.showDocument(ErrorMessageFormatter.format(throwable, ResourceIds2.requisitesLoadError));
                }
            }

            @Override
            public Object invoke(Object value) {
                onError((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onSuccess = new ModelLoadObserver();
        Function1 onError = new ModelLoadErrorObserver();
        // Both lambdas go through static forwarders that add only a null check on the callback
        // before invoking it with the emitted value.
        Disposable disposable = source.subscribe(value -> loadModelOnSuccess(onSuccess, value), value -> loadModelOnError(onError, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Forwards the emitted item to the success callback; the parameter check throws if the
     * callback is null.
     */
    private static final void loadModelOnSuccess(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    private static final void loadModelOnError(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    private final void fetchRequisites() {
        // clearExports failures pass through ErrorUnwrapper first, so onError sees the converted
        // ApiError when ErrorConverter produces one and the raw throwable otherwise.
        Completable completable = CompletableSchedulersKt.ioToMain(ErrorMapping.mapErrors(getInteractor().clearExports(), ErrorUnwrapper.INSTANCE));
        final class LoadStartObserver extends Lambda implements Function1 {
            LoadStartObserver() {
                super(1);
            }

            /**
             * Runs when the completable is subscribed, turning the loading indicator on before any
             * result or error arrives.
             */
            public final void onSubscribe(Disposable disposable) {
                BankView view = RequisitesPresenter.getCurrentView(RequisitesPresenter.this);
                if (view != null) {
                    view.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object value) {
                onSubscribe((Disposable) value);
                return Unit.INSTANCE;
            }
        }
        final class RequisitesLoadErrorObserver extends Lambda implements Function1 {
            RequisitesLoadErrorObserver() {
                super(1);
            }

            /**
             * The error is formatted with the qrSaveError resource; with no view attached it is
             * not shown.
             */
            public final void onError(Throwable throwable) {
                BankView view = RequisitesPresenter.getCurrentView(RequisitesPresenter.this);
                if (view != null) {
                    Intrinsics.checkNotNull(throwable);
                    view.showDocument(ErrorMessageFormatter.format(throwable, ResourceIds2.qrSaveError));
                }
            }

            @Override
            public Object invoke(Object value) {
                onError((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onSubscribe = new LoadStartObserver();
        Function1 onError = new RequisitesLoadErrorObserver();
        RequisitesPresenter presenter = this;
        // doFinally runs hideLoading after completion, after error and on disposal, so
        // setLoading(false) always follows the setLoading(true) from doOnSubscribe; completion
        // shows the qrSaved message.
        Disposable disposable = completable.doOnSubscribe(value -> fetchRequisitesOnSubscribe(onSubscribe, value)).doFinally(() -> hideLoading(presenter)).subscribe(() -> showQrSavedMessage(presenter), value -> fetchRequisitesOnError(onError, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final void fetchRequisitesOnSubscribe(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    private static final void fetchRequisitesOnError(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    /**
     * On SDK 29 and above no storage permission is requested and the completable runs at once;
     * below that, the view's permission Observable decides.
     */
    private final void checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= 29) {
            fetchRequisites();
            return;
        }
        RequisitesView view = (RequisitesView) getView();
        // If no view is attached or the view returns no Observable, nothing runs and no message is
        // shown.
        if (view != null) {
            Observable permission = view.requestStoragePermissions();
            if (permission != null) {
                final class PermissionObserver extends Lambda implements Function1 {
                    PermissionObserver() {
                        super(1);
                    }

                    public final void onNext(Boolean bool) {
                        Intrinsics.checkNotNull(bool);
                        // Each true emission starts a new fetchRequisites run, so repeated grants
                        // start repeated runs; false shows storagePermissionDenied instead.
                        if (bool.booleanValue()) {
                            RequisitesPresenter.fetchRequisitesFrom(RequisitesPresenter.this);
                            return;
                        }
                        BankView view = RequisitesPresenter.getCurrentView(RequisitesPresenter.this);
                        if (view != null) {
                            view.showMessageResource(ResourceIds2.storagePermissionDenied);
                        }
                    }

                    @Override
                    public Object invoke(Object value) {
                        onNext((Boolean) value);
                        return Unit.INSTANCE;
                    }
                }
                Function1 onResult = new PermissionObserver();
                Disposable disposable = permission.subscribe(value -> checkStoragePermissionOnResult(onResult, value));
                if (disposable != null) {
                    addDisposable(disposable);
                }
            }
        }
    }

    private static final void checkStoragePermissionOnResult(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    /**
     * Reads this.model directly, so it must run after setModel; the interactor formats the
     * RequisiteItemMapper result into the string the QR bitmap is built from.
     */
    private final void generateQrCode() {
        String str = getInteractor().formatItem(RequisiteItemMapper.INSTANCE.map(this.model));
        c_2 instance = c_2.c(str);
        Bitmap bitmap = instance.d("UTF-8").f(260, 260).b();
        RequisitesView view = (RequisitesView) getView();
        if (view != null) {
            // A null bitmap fails here rather than reaching showQrCode.
            Intrinsics.checkNotNull(bitmap);
            view.showQrCode(bitmap);
        }
    }

    /**
     * doFinally callback for fetchRequisites; clears the loading flag set in LoadStartObserver.
     */
    private static final void hideLoading(RequisitesPresenter requisitesPresenter) {
        Intrinsics.checkNotNullParameter(requisitesPresenter, "this$0");
        BankView bankView = (BankView) requisitesPresenter.getView();
        if (bankView != null) {
            bankView.setLoading(false);
        }
    }

    /**
     * Completion callback for fetchRequisites.
     */
    private static final void showQrSavedMessage(RequisitesPresenter requisitesPresenter) {
        Intrinsics.checkNotNullParameter(requisitesPresenter, "this$0");
        BankView bankView = (BankView) requisitesPresenter.getView();
        if (bankView != null) {
            bankView.showMessageResource(ResourceIds2.qrSaved);
        }
    }

    /**
     * Budget accounts use budgetRequisitesTemplate with {0} recipient name, {1} account number,
     * {2} bank name, {3} BIC, {4} treasury account and {5} format name. Other accounts use
     * requisitesTemplate with {0} recipient, {1} account, {2} INN, {3} optional KPP line, {4} bank
     * name, {5} BIC, {6} correspondent account and {7} format name.
     */
    private final String formatRequisites(RequisitesScreenModel requisitesScreenModel) {
        String str;
        if (requisitesScreenModel.isBudgetAccount()) {
            str = MessageFormat.format(this.resourceManager.getString(ResourceIds2.budgetRequisitesTemplate), requisitesScreenModel.getBudgetRecipientName(), requisitesScreenModel.getAccountNumber(), requisitesScreenModel.getBudgetBankName(), requisitesScreenModel.getBudgetBic(), requisitesScreenModel.getBudgetTreasuryAccount(), getInteractor().getFormatName());
        } else {
            String kpp = requisitesScreenModel.getKpp();
            // The KPP line is built only when the KPP is non-null and non-empty: a KPP of "123"
            // gives a newline, the kppLabel text, a space and 123. A null or empty KPP passes the
            // StringUtils.empty value instead, so no kppLabel text is inserted.
            str = MessageFormat.format(this.resourceManager.getString(ResourceIds2.requisitesTemplate), new Object[]{requisitesScreenModel.getRecipientName(), requisitesScreenModel.getAccountNumber(), requisitesScreenModel.getInn(), (kpp == null ? "" : kpp).length() > 0 ? "\n" + this.resourceManager.getString(ResourceIds2.kppLabel) + " " + requisitesScreenModel.getKpp() : StringUtils.empty(StringCompanionObject.INSTANCE), requisitesScreenModel.getBankName(), requisitesScreenModel.getBic(), requisitesScreenModel.getCorrespondentAccount(), getInteractor().getFormatName()});
        }
        // MessageFormat.format returns a String, so this check only asserts the declared non-null
        // result.
        Intrinsics.checkNotNull(str);
        return str;
    }

    /**
     * These static bridges let the local observer classes reach the presenter's private members
     * and its view; getModel returns null before the first load.
     */
    public static final void refreshQrCode(RequisitesPresenter presenter) {
        presenter.generateQrCode();
    }

    public static final RequisitesScreenModel getModel(RequisitesPresenter presenter) {
        return presenter.model;
    }

    public static final RequisitesView getCurrentView(RequisitesPresenter presenter) {
        return presenter.getView();
    }

    public static final void fetchRequisitesFrom(RequisitesPresenter presenter) {
        presenter.fetchRequisites();
    }

    public static final void setModel(RequisitesPresenter presenter, RequisitesScreenModel model) {
        presenter.model = model;
    }

    /**
     * attachView comes first so getView returns this view when load callbacks arrive; every attach
     * starts a new loadModel subscription.
     */
    public void onViewAttached(RequisitesView requisitesView) {
        Intrinsics.checkNotNullParameter(requisitesView, "view");
        super.attachView(requisitesView);
        loadModel();
    }

    /**
     * Reports the interactor's isEnabled flag without touching the model or view.
     */
    public final boolean isAvailable() {
        return getInteractor().isEnabled();
    }

    /**
     * Entry point for saving the QR; what runs depends on SDK level and permission.
     */
    public final void onSaveQrClick() {
        checkStoragePermission();
    }

    public final void shareQrFile() {
        // Asks the interactor for the export directory and hands the resulting File to the view's
        // openFile.
        Single source = SingleSchedulersKt.ioToMain(getInteractor().getExportDir());
        final class FileObserver extends Lambda implements Function1 {
            FileObserver() {
                super(1);
            }

            public final void onNext(File file) {
                RequisitesView view = (RequisitesView) RequisitesPresenter.this.getView();
                if (view != null) {
                    Intrinsics.checkNotNull(file);
                    view.openFile(file);
                }
            }

            @Override
            public Object invoke(Object value) {
                onNext((File) value);
                return Unit.INSTANCE;
            }
        }
        final class FileErrorObserver extends Lambda implements Function1 {
            FileErrorObserver() {
                super(1);
            }

            /**
             * The throwable's details are ignored; only the fixed qrFileError resource is shown.
             */
            public final void onError(Throwable throwable) {
                BankView view = (BankView) RequisitesPresenter.this.getView();
                if (view != null) {
                    view.showErrorResource(ResourceIds2.qrFileError);
                }
            }

            @Override
            public Object invoke(Object value) {
                onError((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onSuccess = new FileObserver();
        Function1 onError = new FileErrorObserver();
        Disposable disposable = source.subscribe(value -> shareQrFileOnSuccess(onSuccess, value), value -> shareQrFileOnError(onError, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final void shareQrFileOnSuccess(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    private static final void shareQrFileOnError(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    public final void shareRequisitesText() {
        RequisitesView view = (RequisitesView) getView();
        if (view != null) {
            // Throws UninitializedPropertyAccessException if called before loadModel has stored a
            // model, but only while a view is attached.
            RequisitesScreenModel requisitesScreenModel = this.model;
            if (requisitesScreenModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                requisitesScreenModel = null;
            }
            view.shareText(formatRequisites(requisitesScreenModel));
        }
    }

    public final void shareRequisitesLink() {
        RequisitesView view = (RequisitesView) getView();
        if (view != null) {
            // Maps the current model with RequisiteItemMapper and opens the details dialog with
            // the result.
            view.showDetailsDialog(RequisiteItemMapper.INSTANCE.map(this.model));
        }
    }
}
