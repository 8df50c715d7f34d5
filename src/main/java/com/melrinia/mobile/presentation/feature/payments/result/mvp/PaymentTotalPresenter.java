/*
 * Drives the payment result screen for one payment id and document type. Each click method either
 * asks the view for a dialog or runs a SubscriptionApi call wrapped with ioToMain, adding every
 * resulting subscription to the presenter's disposables. Copying loads the available wizard types
 * and opens the wizard through choosePaymentType and WizardSelectionHandler. Saving a PDF first
 * requests storage permissions below API 29. Every UI step reads getView first and does nothing
 * when it is null.
 */
package com.melrinia.mobile.presentation.feature.payments.result.mvp;

import android.os.Build;

import app.util.ErrorMessageFormatter;
import app.data.api.SubscriptionApi;
import errormapping.ErrorMapping;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import paymenttotal.PaymentTotalView;
import app.resources.ResourceIds2;
import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.SingleSchedulersKt;
import app.bank.view.BankView;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import kotlin.jvm.functions.Function1;

import wizard.WizardType;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;


import kotlin.Unit;

import io.reactivex.functions.Consumer;

import io.reactivex.functions.Action;
import kotlin.collections.CollectionsKt;

public final class PaymentTotalPresenter extends BasePresenter<PaymentTotalView, SubscriptionApi> {
    /**
     * Together with paymentId, sent on every interactor call and handed to the view when it opens
     * the document or the wizard.
     */
    private final String docType;
    private final String paymentId;

    public PaymentTotalPresenter(SubscriptionApi interactor, String id, String docType) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(docType, "docType");
        this.paymentId = id;
        this.docType = docType;
    }

    /**
     * Completion handler for savePdf: it shows the pdfSaved message resource.
     */
    private static final void showLoadErrorMessage$lambda$0(PaymentTotalPresenter paymentTotalPresenter) {
        Intrinsics.checkNotNullParameter(paymentTotalPresenter, "this$0");
        BankView bankView = (BankView) paymentTotalPresenter.getView();
        if (bankView != null) {
            bankView.showMessageResource(ResourceIds2.pdfSaved);
        }
    }

    /**
     * Static accessors through which WizardSelectionHandler reads this presenter's private fields,
     * view and interactor.
     */
    public static final String access$getDocType(PaymentTotalPresenter presenter) {
        return presenter.docType;
    }

    public static final String access$getPaymentId(PaymentTotalPresenter presenter) {
        return presenter.paymentId;
    }

    public static final SubscriptionApi access$getInteractor(PaymentTotalPresenter presenter) {
        return presenter.getInteractor();
    }

    public static final PaymentTotalView access$getView(PaymentTotalPresenter presenter) {
        return presenter.getView();
    }

    /**
     * With two or more types, the view shows a chooser and the choice arrives later; with exactly
     * one, it is applied at once. An empty list makes CollectionsKt.first throw
     * NoSuchElementException, and with several types but a null view nothing happens.
     */
    private final void choosePaymentType(List<? extends WizardType> list, Function1<? super WizardType, Unit> onChosen) {
        if (list.size() > 1) {
            PaymentTotalView view = (PaymentTotalView) getView();
            if (view != null) {
                view.showPaymentTypeChooser(list, new WizardTypeCallback(onChosen));
                return;
            }
            return;
        }
        onChosen.invoke(CollectionsKt.first(list));
    }

    /**
     * Passes the value emitted by RxJava to the wrapped Kotlin function, in the same way as the
     * other forwarding helpers here.
     */
    private static final void copyPayment$lambda$1(Function1 callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    /**
     * Runs from doFinally, so the loading indicator is cleared after success, error or disposal
     * alike.
     */
    private static final void copyPayment$lambda$3(PaymentTotalPresenter paymentTotalPresenter) {
        Intrinsics.checkNotNullParameter(paymentTotalPresenter, "this$0");
        BankView bankView = (BankView) paymentTotalPresenter.getView();
        if (bankView != null) {
            bankView.setLoading(false);
        }
    }

    private static final void copyPayment$lambda$5(Function1 callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    private static final void copyPayment$lambda$6(Function1 callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    private final void savePdf() {
        // Calls setSubscription for this payment, passes any failure through ErrorMapper so that
        // convertible errors become ApiError, and then applies ioToMain.
        Completable completable = CompletableSchedulersKt.ioToMain(ErrorMapping.mapErrors(((SubscriptionApi) getInteractor()).setSubscription(this.paymentId, this.docType), ErrorMapper.INSTANCE));
        Action onComplete = () -> showLoadErrorMessage$lambda$0(this);
        Function1<Throwable, Unit> onError = error -> {
            BankView bankView = getView();
            if (bankView != null) {
                Intrinsics.checkNotNull(error);
                // On failure, the text that ErrorMessageFormatter builds from the error and
                // pdfSaveError is passed to the view's showDocument.
                bankView.showDocument(ErrorMessageFormatter.format(error, ResourceIds2.pdfSaveError));
            }
            return Unit.INSTANCE;
        };
        Disposable disposable = completable.subscribe(onComplete, obj -> savePdf$lambda$7(onError, obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        // Kept with the presenter's other disposables.
        addDisposable(disposable);
    }

    private static final void savePdf$lambda$7(Function1 callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    public final void onCopyPaymentClick() {
        // Loads the wizard types for this payment; loading is switched on at subscribe and
        // switched off in doFinally.
        Single ioToMain = SingleSchedulersKt.ioToMain(((SubscriptionApi) getInteractor()).getSubscriptions(this.paymentId, this.docType));
        Function1<Disposable, Unit> onSubscribe = disposable -> {
            BankView bankView = getView();
            if (bankView != null) {
                bankView.setLoading(true);
            }
            return Unit.INSTANCE;
        };
        Single withLoading = ioToMain.doOnSubscribe(obj -> copyPayment$lambda$1(onSubscribe, obj)).doFinally(() -> copyPayment$lambda$3(this));
        Function1<List<? extends WizardType>, Unit> onSuccess = list -> {
            Intrinsics.checkNotNull(list);
            // The screen closes once a wizard type has been chosen, either directly or through
            // the chooser dialog (WizardSelectionHandler).
            choosePaymentType(list, new WizardSelectionHandler(this));
            return Unit.INSTANCE;
        };
        Consumer successConsumer = obj -> copyPayment$lambda$5(onSuccess, obj);
        Function1<Throwable, Unit> onError = error -> {
            BankView bankView = getView();
            if (bankView != null) {
                // Every load failure shows the same copyPaymentError message, without inspecting
                // the error.
                bankView.showMessageResource(ResourceIds2.copyPaymentError);
            }
            return Unit.INSTANCE;
        };
        Disposable disposable = withLoading.subscribe(successConsumer, obj -> copyPayment$lambda$6(onError, obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    public final void onEmailSendClick() {
        PaymentTotalView view = (PaymentTotalView) getView();
        if (view != null) {
            // No interactor call here: the view opens the document dialog for this id and type.
            view.showDocument(this.paymentId, this.docType);
        }
    }

    public final void onSavePdfClick() {
        // Storage permissions are only requested before Android 10
        if (Build.VERSION.SDK_INT >= 29) {
            savePdf();
            return;
        }
        PaymentTotalView view = (PaymentTotalView) getView();
        if (view != null) {
            // If the view or the returned observable is null, the save is skipped and no message
            // is shown.
            Observable<Boolean> requestStoragePermissions = view.requestStoragePermissions();
            if (requestStoragePermissions != null) {
                Function1<Boolean, Unit> onResult = granted -> {
                    Intrinsics.checkNotNull(granted);
                    if (granted) {
                        // When permission is granted, the save follows the same path as on API 29
                        // and above; when it is denied, only the storagePermissionDenied message
                        // is shown.
                        savePdf();
                    } else {
                        BankView bankView = getView();
                        if (bankView != null) {
                            bankView.showMessageResource(ResourceIds2.storagePermissionDenied);
                        }
                    }
                    return Unit.INSTANCE;
                };
                Disposable disposable = requestStoragePermissions.subscribe(obj -> onSavePdfClick$lambda$8$lambda$4(onResult, obj));
                if (disposable != null) {
                    addDisposable(disposable);
                }
            }
        }
    }

    private static final void onSavePdfClick$lambda$8$lambda$4(Function1 callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    public final boolean isEmailAvailable() {
        // Controls button visibility in PaymentTotalActivity.onPostCreate: true shows email and
        // false shows copy.
        return ((SubscriptionApi) getInteractor()).isSubscriptionActive();
    }
}
