/*
 * Decides which confirmation screen to show for one document. On attach it toggles the SBP icon
 * and starts a request that runs three profile queries, each subscribed on the io scheduler,
 * combines them with zip, maps errors through ErrorMapper and delivers the result on the main
 * thread. The result handler then picks the fragment the view shows, and any failure falls back to
 * the retry screen. refresh repeats the request, and cancelConfirmation reports a cancelled result
 * and closes the view.
 */
package com.melrinia.mobile.presentation.feature.payments.confirm.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import confirm.ConfirmType;
import app.account.ConfirmTypesModel;
import kotlin.jvm.functions.Function1;
import app.document.status.DeliveryDocTypes;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.data.api.ProfileReader;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.Singles;
import io.reactivex.schedulers.Schedulers;
import paymentconfirm.PaymentConfirmView;
import kotlin.Triple;
import kotlin.Unit;
import io.reactivex.functions.Consumer;
import errormapping.SingleErrorsKt;
import app.rx.ext.SingleSchedulersKt;

import java.util.Optional;

public final class DocumentConfirmPresenter extends BasePresenter<PaymentConfirmView, ProfileReader> {
    /**
     * Fixed for the presenter's lifetime; refresh reuses them rather than reading new ones.
     */
    private final String documentId;
    private final String documentType;

    public DocumentConfirmPresenter(ProfileReader interactor, String docId, String docType) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        this.documentId = docId;
        this.documentType = docType;
    }

    private final void updateSbpIcon() {
        PaymentConfirmView paymentConfirmView = getView();
        if (paymentConfirmView != null) {
            // Example: if docType is one of DeliveryDocTypes' SBP types the icon is made visible;
            // any other type hides it.
            paymentConfirmView.showProgress(DeliveryDocTypes.INSTANCE.getSbpTypes().contains(this.documentType));
        }
    }

    private final void observeState() {
        Singles singles = Singles.INSTANCE;
        Single<Boolean> isVerified = ((ProfileReader) getInteractor()).isVerified();
        Single profiles = ((ProfileReader) getInteractor()).listProfiles();
        Function1 multipleTypesCheck = MultipleTypesCheck.INSTANCE;
        // The profile list is reduced to a Boolean: true when it holds more than one entry.
        Single map = profiles.map(o -> mapTypes(multipleTypesCheck, o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        Single<Optional<ConfirmTypesModel.AccountInfo>> findProfile = ((ProfileReader) getInteractor()).findProfile();
        Single<Boolean> isVerifiedOnIo = isVerified.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(isVerifiedOnIo, "subscribeOn(...)");
        Single mapOnIo = map.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(mapOnIo, "subscribeOn(...)");
        Single<Optional<ConfirmTypesModel.AccountInfo>> findProfileOnIo = findProfile.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(findProfileOnIo, "subscribeOn(...)");
        // zip emits once all three Singles succeed, as a Triple of (verified, multiple types,
        // optional profile); if any fails, the error goes through ErrorMapper and then to the
        // error handler.
        Single compose = SingleSchedulersKt.ioToMain(SingleErrorsKt.mapError(singles.zip(isVerifiedOnIo, mapOnIo, findProfileOnIo), ErrorMapper.INSTANCE));
        // Opens the confirmation screen that matches the document's confirm type
        final class ResultHandler extends Lambda implements Function1 {
            ResultHandler() {
                super(1);
            }

            public final void onResult(Triple<Boolean, Boolean, Optional<ConfirmTypesModel.AccountInfo>> result) {
                boolean booleanValue = result.component1().booleanValue();
                Boolean multipleTypes = result.component2();
                Optional<ConfirmTypesModel.AccountInfo> optional = result.component3();
                PaymentConfirmView view;
                // Both a found profile and a true verified flag are needed; an empty Optional or a
                // false flag goes straight to showRetry.
                if (!optional.isEmpty() && booleanValue) {
                    ConfirmType type = optional.get().getType();
                    switch (type) {
                        case SMS:
                            {
                                PaymentConfirmView smsView = DocumentConfirmPresenter.this.getView();
                                if (smsView != null) {
                                    String docId = DocumentConfirmPresenter.this.documentId;
                                    String docType = DocumentConfirmPresenter.this.documentType;
                                    // Throws if the mapped Boolean is null, which
                                    // MultipleTypesCheck never returns.
                                    Intrinsics.checkNotNull(multipleTypes);
                                    // Example: verified true, two profiles and an SMS profile type
                                    // lead to showStatus(id, type, true).
                                    smsView.showStatus(docId, docType, multipleTypes);
                                }
                                return;
                            }
                        case VSK:
                            {
                                PaymentConfirmView vskView = DocumentConfirmPresenter.this.getView();
                                if (vskView != null) {
                                    String docId = DocumentConfirmPresenter.this.documentId;
                                    String docType = DocumentConfirmPresenter.this.documentType;
                                    Intrinsics.checkNotNull(multipleTypes);
                                    vskView.showError(docId, docType, multipleTypes);
                                }
                                return;
                            }
                        // Any confirm type other than SMS or VSK breaks out of the switch to the
                        // shared showRetry call below.
                        default:
                            view = DocumentConfirmPresenter.this.getView();
                            if (view != null) {
                                break;
                            }
                            return;
                    }
                } else {
                    view = DocumentConfirmPresenter.this.getView();
                    if (view == null) {
                        return;
                    }
                }
                // Reached by the default branch and by the unverified or empty-profile branch,
                // only when a view is attached.
                view.showRetry();
            }

            @Override
            public Object invoke(Object o) {
                onResult((Triple) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onSuccess = new ResultHandler();
        // The handlers are wrapped as Consumers through the static helpers below, which forward
        // each value to the Kotlin function.
        Consumer onNext = o -> notifySuccess(onSuccess, o);
        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            public final void onError(Throwable e) {
                PaymentConfirmView view = DocumentConfirmPresenter.this.getView();
                // Every failure, after error mapping, leads to the retry screen; the throwable
                // itself is not shown.
                if (view != null) {
                    view.showRetry();
                }
            }

            @Override
            public Object invoke(Object o) {
                onError((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new ErrorHandler();
        Disposable subscribe = compose.subscribe(onNext, o -> notifyError(onError, o));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        // Each call of observeState registers a fresh subscription with the base presenter, so
        // every refresh adds one more disposable.
        addDisposable(subscribe);
    }

    private static final Boolean mapTypes(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The cast requires the wrapped function to return a Boolean.
        return (Boolean) function.invoke(p0);
    }

    private static final void notifySuccess(Function1 function, Object o) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o);
    }

    private static final void notifyError(Function1 function, Object o) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o);
    }

    /**
     * Called by the activity on a new intent; starts a new state request without redoing the SBP
     * icon update.
     */
    public final void refresh() {
        observeState();
    }

    public void attachView(PaymentConfirmView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view must be attached before updateSbpIcon and observeState, since both read getView
        // and skip their work when it is null.
        super.attachView(view);
        updateSbpIcon();
        observeState();
    }

    public final void cancelConfirmation() {
        PaymentConfirmView paymentConfirmView = getView();
        if (paymentConfirmView != null) {
            // false makes the activity set a cancelled result; close comes after so the result is
            // set before the activity finishes.
            paymentConfirmView.showDetails(false, this.documentId, this.documentType);
        }
        PaymentConfirmView paymentConfirmView2 = getView();
        if (paymentConfirmView2 != null) {
            paymentConfirmView2.close();
        }
    }
}
