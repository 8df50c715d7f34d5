/*
 * Runs the return-payment dialog in three steps. checkRecallPermissions stores the reason and
 * combines two permission checks for the "recall" document type, one for SIGN and one for SAVE.
 * Depending on the pair, it tells the view that recall is allowed, sends the cancellation at once
 * through recallDocument, or shows an error and dismisses the dialog. signAndRecall then submits a
 * signature with the chosen key. On completion it either opens the sign key dialog or falls back
 * to notifyRecallUnavailable. The reason field is shared state, so checkRecallPermissions must run
 * before recallDocument or signAndRecall. Every subscription is handed to addDisposable.
 */
package com.melrinia.mobile.presentation.component.dialog.payment.recall.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.bank.view.BankView;

import app.document.status.DeliveryDocTypes;

import app.documents.access.DocumentAction;

import app.documents.api.SignatureApi;

import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.SingleSchedulersKt;

import app.resources.ResourceIds2;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.Singles;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;



import errormapping.ErrorMapping;

import app.util.ErrorMessageFormatter;

import recall.ReturnPaymentDialogView;

import kotlin.Pair;
import kotlin.Unit;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import app.signkey.param.SignKeyParam;

import app.signkey.param.SignKeyType;
import io.reactivex.schedulers.Schedulers;

public final class ReturnPaymentDialogPresenter extends BasePresenter<ReturnPaymentDialogView, SignatureApi> {
    /**
     * Identifies the document. It is fixed at construction and sent with both the cancel and the
     * submit requests.
     */
    private final String docId;
    /**
     * Stays null until checkRecallPermissions sets it. Both request methods throw if it is still
     * unset.
     */
    private String reason;

    public ReturnPaymentDialogPresenter(SignatureApi interactor, String str) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(str, "docId");
        this.docId = str;
    }

    /**
     * Both conditions must hold: the key must not be of TOKEN type, and the interactor must report
     * its id as signed. For a TOKEN key, isSigned is never consulted.
     */
    private final boolean isSigningAllowed(SignKeyParam signKeyParam) {
        if (signKeyParam.getType() != SignKeyType.TOKEN && getInteractor().isSigned(signKeyParam.getId())) {
            return true;
        }
        return false;
    }

    /**
     * getView may return null, for example when no view is attached, so every caller checks the
     * result before using it.
     */
    public static final ReturnPaymentDialogView viewOf(ReturnPaymentDialogPresenter returnPaymentDialogPresenter) {
        return (ReturnPaymentDialogView) returnPaymentDialogPresenter.getView();
    }

    /**
     * Static access point that PermissionsHandler uses to start the cancellation request.
     */
    public static final void retryRecall(ReturnPaymentDialogPresenter returnPaymentDialogPresenter) {
        returnPaymentDialogPresenter.recallDocument();
    }

    /**
     * Error callback for the cancel request. It shows the formatted error and then closes the
     * dialog.
     */
    private final class RecallErrorHandler extends Lambda implements Function1 {
        RecallErrorHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Object obj) {
            handleError((Throwable) obj);
            return Unit.INSTANCE;
        }

        public final void handleError(Throwable th) {
            BankView viewOf = ReturnPaymentDialogPresenter.viewOf(ReturnPaymentDialogPresenter.this);
            if (viewOf != null) {
                Intrinsics.checkNotNull(th);
                // Gives ErrorMessageFormatter the error together with the recall_error resource,
                // and shows the resulting text on the view.
                viewOf.showDocument(ErrorMessageFormatter.format(th, ResourceIds2.recall_error));
            }
            ReturnPaymentDialogView viewOf2 = ReturnPaymentDialogPresenter.viewOf(ReturnPaymentDialogPresenter.this);
            if (viewOf2 != null) {
                viewOf2.dismissDialog();
            }
        }
    }

    /**
     * Sends the cancellation for docId with the stored reason. Success shows recall_sent and
     * dismisses the dialog. Failure is first mapped by RecallErrorMapper and then handled by
     * RecallErrorHandler.
     */
    private final void recallDocument() {
        String str;
        SignatureApi interactor = getInteractor();
        String str2 = this.docId;
        String str3 = this.reason;
        if (str3 == null) {
            // Kotlin's throwUninitializedPropertyAccessException always throws, so the null
            // assignment that follows is never reached. Calling this before checkRecallPermissions
            // fails here.
            Intrinsics.throwUninitializedPropertyAccessException("reason");
            str = null;
        } else {
            str = str3;
        }
        Completable ioToMain = CompletableSchedulersKt.ioToMain(ErrorMapping.map(interactor.cancelSignature(str2, str), RecallErrorMapper.INSTANCE));
        ReturnPaymentDialogPresenter returnPaymentDialogPresenter = this;
        Action action = () -> onRecallSuccess(returnPaymentDialogPresenter);
        RecallErrorHandler recallErrorHandler = new RecallErrorHandler();
        // The disposable is handed to addDisposable so that the base presenter keeps track of the
        // running request.
        Disposable subscribe = ioToMain.subscribe(action, obj -> forwardRecallError(recallErrorHandler, obj));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private static final void onRecallSuccess(ReturnPaymentDialogPresenter returnPaymentDialogPresenter) {
        Intrinsics.checkNotNullParameter(returnPaymentDialogPresenter, "this$0");
        ReturnPaymentDialogView viewOf = viewOf(returnPaymentDialogPresenter);
        if (viewOf != null) {
            viewOf.showMessageResource(ResourceIds2.recall_sent);
        }
        ReturnPaymentDialogView viewOf2 = viewOf(returnPaymentDialogPresenter);
        if (viewOf2 != null) {
            viewOf2.dismissDialog();
        }
    }

    /**
     * Bridges a Kotlin Function1 to an Rx Consumer. The two forwarders below do the same job for
     * the permission subscription.
     */
    private static final void forwardRecallError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void forwardPermissions(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void forwardPermissionsError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * The reason must be stored before any request is made, because both later request paths read
     * it.
     */
    public final void checkRecallPermissions(String str) {
        Intrinsics.checkNotNullParameter(str, "reason");
        this.reason = str;
        // Both checks use the document type that DeliveryDocTypes resolves for "recall".
        String resolve = DeliveryDocTypes.Companion.resolve("recall");
        Singles singleZipper = Singles.INSTANCE;
        Single<Boolean> checkSignature = getInteractor().checkSignature(resolve, DocumentAction.SIGN);
        Single<Boolean> checkSignature2 = getInteractor().checkSignature(resolve, DocumentAction.SAVE);
        // Each check gets its own io subscription, so the two can run at the same time before zip
        // pairs their results.
        Single<Boolean> subscribeOn = checkSignature.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        Single<Boolean> subscribeOn2 = checkSignature2.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn2, "subscribeOn(...)");
        // zip emits a Pair of (SIGN allowed, SAVE allowed) only after both Singles succeed. If
        // either one fails, PermissionsErrorHandler runs instead.
        Single ioToMain = SingleSchedulersKt.ioToMain(singleZipper.zip(subscribeOn, subscribeOn2));
        PermissionsHandler permissionsHandler = new PermissionsHandler();
        Consumer consumer = obj -> forwardPermissions(permissionsHandler, obj);
        PermissionsErrorHandler permissionsErrorHandler = new PermissionsErrorHandler();
        Disposable subscribe = ioToMain.subscribe(consumer, obj -> forwardPermissionsError(permissionsErrorHandler, obj));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private final class PermissionsHandler extends Lambda implements Function1 {
        PermissionsHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Object obj) {
            handlePermissions((Pair) obj);
            return Unit.INSTANCE;
        }

        /**
         * Traced cases: (true, true) calls onRecallAllowed. (false, true) sends the cancellation
         * directly. (true, false) and (false, false) show recall_not_allowed and dismiss the
         * dialog.
         */
        public final void handlePermissions(Pair<Boolean, Boolean> pair) {
            boolean booleanValue = pair.component1().booleanValue();
            boolean booleanValue2 = pair.component2().booleanValue();
            if (booleanValue && booleanValue2) {
                ReturnPaymentDialogView viewOf = ReturnPaymentDialogPresenter.viewOf(ReturnPaymentDialogPresenter.this);
                if (viewOf != null) {
                    viewOf.onRecallAllowed();
                }
            } else if (booleanValue2) {
                // When only SAVE is permitted, the cancel request runs immediately and the signing
                // step is skipped.
                ReturnPaymentDialogPresenter.retryRecall(ReturnPaymentDialogPresenter.this);
            } else {
                BankView viewOf2 = ReturnPaymentDialogPresenter.viewOf(ReturnPaymentDialogPresenter.this);
                if (viewOf2 != null) {
                    viewOf2.showErrorResource(ResourceIds2.recall_not_allowed);
                }
                ReturnPaymentDialogView viewOf3 = ReturnPaymentDialogPresenter.viewOf(ReturnPaymentDialogPresenter.this);
                if (viewOf3 != null) {
                    viewOf3.dismissDialog();
                }
            }
        }
    }

    private final class PermissionsErrorHandler extends Lambda implements Function1 {
        PermissionsErrorHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Object obj) {
            handleError((Throwable) obj);
            return Unit.INSTANCE;
        }

        /**
         * Runs when either permission check fails. It passes recall_not_allowed along with the
         * error, then dismisses the dialog.
         */
        public final void handleError(Throwable th) {
            BankView viewOf = ReturnPaymentDialogPresenter.viewOf(ReturnPaymentDialogPresenter.this);
            if (viewOf != null) {
                Intrinsics.checkNotNull(th);
                viewOf.showDocument(ErrorMessageFormatter.format(th, ResourceIds2.recall_not_allowed));
            }
            ReturnPaymentDialogView viewOf2 = ReturnPaymentDialogPresenter.viewOf(ReturnPaymentDialogPresenter.this);
            if (viewOf2 != null) {
                viewOf2.dismissDialog();
            }
        }
    }

    /**
     * Used by signOrFallback when the key does not pass isSigningAllowed. It shows the recall_sent
     * message and closes the dialog.
     */
    public final void notifyRecallUnavailable() {
        BankView bankView = (BankView) getView();
        if (bankView != null) {
            bankView.showMessageResource(ResourceIds2.recall_sent);
        }
        ReturnPaymentDialogView returnPaymentDialogView = (ReturnPaymentDialogView) getView();
        if (returnPaymentDialogView != null) {
            returnPaymentDialogView.dismissDialog();
        }
    }

    /**
     * Completion callback of signAndRecall. It checks the key again with isSigningAllowed, opens
     * the sign key dialog for that key if the check passes, and otherwise falls back to
     * notifyRecallUnavailable.
     */
    private static final void signOrFallback(ReturnPaymentDialogPresenter returnPaymentDialogPresenter, SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(returnPaymentDialogPresenter, "this$0");
        Intrinsics.checkNotNullParameter(signKeyParam, "$signKeyParam");
        if (returnPaymentDialogPresenter.isSigningAllowed(signKeyParam)) {
            ReturnPaymentDialogView returnPaymentDialogView = (ReturnPaymentDialogView) returnPaymentDialogPresenter.getView();
            if (returnPaymentDialogView != null) {
                returnPaymentDialogView.showSignKeyDialog(signKeyParam);
                // When the view is null, neither the dialog nor the fallback runs.
                return;
            }
            return;
        }
        returnPaymentDialogPresenter.notifyRecallUnavailable();
    }

    private static final void forwardSignError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private final class SignErrorHandler extends Lambda implements Function1 {
        SignErrorHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Object obj) {
            handleError((Throwable) obj);
            return Unit.INSTANCE;
        }

        /**
         * Handles a failed signature submission. It formats the error with recall_error, then
         * dismisses the dialog.
         */
        public final void handleError(Throwable th) {
            BankView viewOf = ReturnPaymentDialogPresenter.viewOf(ReturnPaymentDialogPresenter.this);
            if (viewOf != null) {
                Intrinsics.checkNotNull(th);
                viewOf.showDocument(ErrorMessageFormatter.format(th, ResourceIds2.recall_error));
            }
            ReturnPaymentDialogView viewOf2 = ReturnPaymentDialogPresenter.viewOf(ReturnPaymentDialogPresenter.this);
            if (viewOf2 != null) {
                viewOf2.dismissDialog();
            }
        }
    }

    /**
     * Submits the signature for the stored reason using the key's id, token id, password,
     * storage type and type value. Errors are mapped by ApiErrorMapper.
     */
    public final void signAndRecall(SignKeyParam signKeyParam) {
        String str;
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        SignatureApi interactor = getInteractor();
        String str2 = this.docId;
        String str3 = this.reason;
        // As in recallDocument, a missing reason makes this throw before the request is built.
        if (str3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reason");
            str = null;
        } else {
            str = str3;
        }
        // The key's type is sent as its value field, not as the enum itself. The whole Completable
        // passes through ApiErrorMapper before ioToMain is applied.
        Completable ioToMain = CompletableSchedulersKt.ioToMain(ErrorMapping.map(interactor.submitSignature(str2, str, signKeyParam.getId(), signKeyParam.getTokenId(), signKeyParam.getPassword(), signKeyParam.getContainer(), signKeyParam.getType().getValue()), ApiErrorMapper.INSTANCE));
        ReturnPaymentDialogPresenter returnPaymentDialogPresenter = this;
        // signKeyParam is captured here so that the completion callback can check the same key
        // that was submitted.
        Action action = () -> signOrFallback(returnPaymentDialogPresenter, signKeyParam);
        SignErrorHandler signErrorHandler = new SignErrorHandler();
        Disposable subscribe = ioToMain.subscribe(action, obj -> forwardSignError(signErrorHandler, obj));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }
}
