/*
 * Runs the SMS code step for confirming one document, identified by docId and docType. bindView
 * and resendCode request a code through getMessageId, and a success starts a countdown whose
 * length comes from getCount. The countdown shows the remaining seconds each tick, calling
 * setLoading2(false) at the start and setLoading2(true) when it completes or fails. confirmOtp
 * sends the entered code through sendMessage and reports the outcome with showChangeResult, while
 * onOtpCancelled reports a negative outcome. Each subscription goes to addDisposable, and the
 * countdown's subscription is also kept in a field so a new countdown cancels the old one.
 */
package com.melrinia.mobile.presentation.feature.payments.confirm.screens.sms.mvp;

import password.view.PasswordChangeView;

import app.bank.view.BankView;

import app.data.api.MessageService;

import app.document.status.DeliveryDocTypes;

import app.resources.ResourceIds2;

import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.FlowableNotificationsKt;
import app.rx.ext.SingleSchedulersKt;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import errormapping.ErrorMapping;
import errormapping.SingleErrorMapping;

import app.util.ActivityResultHelper;
import app.util.ErrorMessageFormatter;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import kotlin.Unit;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import app.resources.ResourceManager;

/**
 * getView() may return null, for example when a response arrives with no view attached, so every
 * view call here is null-guarded.
 */
public final class SmsDocumentConfirmPresenter extends BasePresenter<PasswordChangeView, MessageService> {

    private final ResourceManager resourceManager;

    private final String docId;
    private final String docType;
    /**
     * Holds only the current countdown subscription. It starts as an already-disposed instance, so
     * startCountdown can dispose it unconditionally, even on its first run.
     */
    private Disposable disposable;

    public SmsDocumentConfirmPresenter(ResourceManager resourceManager, MessageService interactor,
                                       String docId, String docType) {
        super(interactor);

        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");

        this.resourceManager = resourceManager;
        this.docId = docId;
        this.docType = docType;

        Disposable disposed = Disposables.disposed();
        Intrinsics.checkNotNullExpressionValue(disposed, "disposed(...)");
        disposable = disposed;
    }

    /**
     * Repeats the same request bindView makes. On success, startCountdown disposes any running
     * timer, so repeated resends never leave two timers updating the view.
     */
    public final void resendCode() {
        requestMessageId();
    }

    /**
     * Attaches the view before requesting, so the request callbacks can reach it. The button is
     * enabled only when docType is among DeliveryDocTypes' supported types.
     */
    public void bindView(PasswordChangeView passwordChangeView) {
        Intrinsics.checkNotNullParameter(passwordChangeView, "view");
        super.attachView(passwordChangeView);
        passwordChangeView.setButtonEnabled(DeliveryDocTypes.INSTANCE.getSupportedTypes().contains(docType));
        requestMessageId();
    }

    /**
     * Reports a false result for this document, mirroring the true result that onOtpConfirmed
     * reports, and then hides progress.
     */
    public final void onOtpCancelled() {
        PasswordChangeView view = getView();
        if (view != null) {
            view.showChangeResult(false, docId, docType);
        }
        PasswordChangeView view2 = getView();
        if (view2 != null) {
            view2.hideProgress();
        }
    }

    /**
     * The matching hideProgress call happens in onOtpCancelled and onOtpConfirmed.
     */
    public final void startProgress() {
        PasswordChangeView view = getView();
        if (view != null) {
            view.showProgress();
        }
    }

    private final void requestMessageId() {
        // Errors are mapped by ResendErrorMapper before the schedulers are applied, so the error
        // handler below receives the converted ApiError when there is one.
        Single<String> single = SingleErrorMapping.mapErrors(((MessageService) getInteractor()).getMessageId(docId, docType), ResendErrorMapper.INSTANCE);
        final Function1<String, Unit> function1 = new Function1<String, Unit>() {
            @Override
            public final Unit invoke(String str) {
                // The returned message id is not used; a success only starts the countdown.
                SmsDocumentConfirmPresenter.this.startCountdown();
                return Unit.INSTANCE;
            }
        };
        Consumer<? super String> consumer = o -> acceptSendResult(function1, o);
        final Function1<Throwable, Unit> function12 = new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(Throwable th) {
                BankView v;
                Throwable it = (Throwable) th;
                v = SmsDocumentConfirmPresenter.currentView(SmsDocumentConfirmPresenter.this);
                if (v != null) {
                    Intrinsics.checkNotNull(it);
                    // ErrorMessageFormatter gets the error along with the sendCodeError resource.
                    v.showDocument(ErrorMessageFormatter.format(it, ResourceIds2.sendCodeError));
                }
                return Unit.INSTANCE;
            }
        };
        Disposable disposable2 = SingleSchedulersKt.ioToMain(single).subscribe(consumer,  o -> acceptSendError(function12, o));
        Intrinsics.checkNotNullExpressionValue(disposable2, "subscribe(...)");
        // Registered with the presenter's addDisposable like every other subscription here.
        addDisposable(disposable2);
    }

    // Shows the seconds left until the code can be requested again; the button is enabled when the timer ends or fails.
    private final void startCountdown() {
        PasswordChangeView view = getView();
        if (view != null) {
            view.setLoading2(false);
        }
        // Cancels the previous countdown so only one timer writes to the view. On the first call
        // it disposes the placeholder set in the constructor.
        disposable.dispose();
        final Function1<Long, ObservableSource<? extends Long>> function1 = CountdownTicker.INSTANCE;
        // getCount supplies the total seconds once, and CountdownTicker expands it into per-second
        // values. A count of 60 gives 61 emissions, 60 down to 0, and then completes.
        Observable<Long> flatMapObservable =  ((MessageService) getInteractor()).getCount().flatMapObservable(o -> tickSource(function1, o));

        Intrinsics.checkNotNullExpressionValue(flatMapObservable, "flatMapObservable(...)");
        Observable<Long> observableIoToMain = FlowableNotificationsKt.ioToMain(flatMapObservable);
        final Function1<Long, Unit> function12 = new Function1<Long, Unit>() {
            @Override
            public final Unit invoke(Long l) {
                PasswordChangeView view2;
                view2 = SmsDocumentConfirmPresenter.currentView(SmsDocumentConfirmPresenter.this);
                if (view2 != null) {
                    // Each tick formats resendCodeTimer with the seconds left, l.
                    view2.showError2(SmsDocumentConfirmPresenter.this.resourceManager.getString(ResourceIds2.resendCodeTimer, l));
                }
                return Unit.INSTANCE;
            }
        };
        Consumer<? super Long> consumer = o -> acceptTick(function12, o);
        final Function1<Throwable, Unit> function13 = new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(Throwable th) {
                // On failure the activity result is cleared, and setLoading2(true) is called just
                // as on normal completion.
                ActivityResultHelper.clearResult(SmsDocumentConfirmPresenter.this);
                PasswordChangeView view2 = SmsDocumentConfirmPresenter.currentView(SmsDocumentConfirmPresenter.this);
                if (view2 != null) {
                    view2.setLoading2(true);
                }
                return Unit.INSTANCE;
            }
        };
        // Tick, error and completion callbacks; completion follows the emission of 0.
        Disposable disposableSubscribe = observableIoToMain.subscribe(consumer,  o -> acceptCountdownError(function13, o),  () -> onCountdownFinished(this));
        Intrinsics.checkNotNull(disposableSubscribe);
        // Kept in the field before addDisposable, so the next startCountdown can dispose exactly
        // this subscription.
        this.disposable = disposableSubscribe;
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "also(...)");
        addDisposable(disposableSubscribe);
    }

    /**
     * Adapts CountdownTicker's Function1 to RxJava's flatMapObservable callback, casting its
     * result to ObservableSource.
     */
    private static ObservableSource tickSource(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) $tmp0.invoke(p0);
    }

    /**
     * Each accept helper here forwards one RxJava callback value to a Kotlin Function1 and ignores
     * the returned Unit.
     */
    private static void acceptTick(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static void acceptCountdownError(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    /**
     * Runs only when the countdown completes normally, after the final 0 has been shown.
     */
    private static void onCountdownFinished(SmsDocumentConfirmPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PasswordChangeView view = this$0.getView();
        if (view != null) {
            view.setLoading2(true);
        }
    }

    private static void acceptSendResult(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static void acceptSendError(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    /**
     * Static accessor for getView(), used by the anonymous Function1 callbacks; it can return
     * null.
     */
    public static PasswordChangeView currentView(SmsDocumentConfirmPresenter $this) {
        return $this.getView();
    }

    /**
     * Success path of confirmOtp: reports true for this document and hides progress.
     */
    private static void onOtpConfirmed(SmsDocumentConfirmPresenter $this) {
        Intrinsics.checkNotNullParameter($this, "this$0");
        PasswordChangeView view = $this.getView();
        if (view != null) {
            view.showChangeResult(true, $this.docId, $this.docType);
        }
        PasswordChangeView view2 = $this.getView();
        if (view2 != null) {
            view2.hideProgress();
        }
    }

    private static void acceptOtpError(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    /**
     * Passes this presenter's document identifiers to the view; it does nothing while no view is
     * attached.
     */
    public final void showDocumentMessage() {
        PasswordChangeView view = getView();
        if (view != null) {
            view.showMessage(docId, docType);
        }
    }

    /**
     * The otp is sent as given, with no length or format check; only null is rejected. Each call
     * starts a new subscription without cancelling an earlier one.
     */
    public final void confirmOtp(String otp) {
        Intrinsics.checkNotNullParameter(otp, "otp");
        // OtpErrorMapper converts failures before the schedulers are applied, so onOtpError
        // formats the converted ApiError when there is one.
        Completable mapErrors = ErrorMapping.mapErrors(getInteractor().sendMessage(otp, docId, docType), OtpErrorMapper.INSTANCE);
        Completable source = CompletableSchedulersKt.ioToMain(mapErrors);
        Action action = () -> onOtpConfirmed(this);
        final Function1<Throwable, Unit> onOtpError = new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(Throwable th) {
                Throwable it = th;
                BankView v = SmsDocumentConfirmPresenter.currentView(SmsDocumentConfirmPresenter.this);
                if (v != null) {
                    Intrinsics.checkNotNull(it);
                    // A failure shows a message built with the confirmCodeError resource and
                    // leaves progress as it is.
                    v.showDocument(ErrorMessageFormatter.format(it, ResourceIds2.confirmCodeError));
                }
                return Unit.INSTANCE;
            }
        };
        Consumer consumer = o -> acceptOtpError(onOtpError, o);
        Disposable disposableSubscribe = source.subscribe(action, consumer);
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        addDisposable(disposableSubscribe);
    }
}
