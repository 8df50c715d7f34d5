/*
 * Sends a document or notification to an entered recipient address, based on which EmailParam
 * subtype the dialog was opened with. sendEmail checks the runtime type of the stored param and
 * hands it to one of seven private senders, each of which calls a different NotificationApi method
 * with fields of that item plus the recipient. Every sender wraps its Completable with
 * ErrorMapping.mapErrors and its own mapper, runs it through ioToMain, subscribes, and registers
 * the Disposable with addDisposable. On success the attached view gets onSendFinished, and on
 * failure an inner handler formats the error and calls showError. Both callbacks do nothing when
 * no view is attached.
 */
package com.melrinia.mobile.presentation.component.dialog.email.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.documents.api.NotificationApi;
import app.resources.ResourceIds2;
import app.rx.ext.CompletableSchedulersKt;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.email.param.ContactItem;
import app.email.param.DialogArgs;
import app.email.param.GroupItem;
import app.email.param.NotificationItem;
import app.email.param.OperationItem;
import app.email.param.EmailParam;
import app.email.param.SbpQrCodeIdModel;
import app.email.param.StatementItem;

import app.email.dialog.mvp.EmailDialogView;


import errormapping.ErrorMapping;

import app.util.ErrorMessageFormatter;

import kotlin.Unit;

/**
 * The generic arguments tie the view to EmailDialogView and the interactor to NotificationApi, yet
 * every access below still casts the results of getView and getInteractor explicitly.
 */
public final class EmailDialogPresenter extends BasePresenter<EmailDialogView, NotificationApi> {
    /**
     * Assigned once in the constructor and never changed, so its runtime subtype alone decides
     * which API call every sendEmail makes.
     */
    private final EmailParam request;

    /**
     * The interactor goes to BasePresenter before the null checks run, and it is read back later
     * through getInteractor; the param is checked and kept as the request.
     */
    public EmailDialogPresenter(NotificationApi interactor, EmailParam param) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(param, "param");
        this.request = param;
    }

    private final void sendStoredFile(NotificationItem item, String recipient) {
        // resendCode receives only the item's code and the recipient address.
        Completable sendFile = ((NotificationApi) getInteractor()).resendCode(item.getCode(), recipient);

        // FileErrorMapper replaces a failure with ErrorConverter's ApiError when one is produced,
        // so where possible the handler formats an ApiError rather than the raw exception.
        Completable mapped = ErrorMapping.mapErrors(sendFile, FileErrorMapper.instance);

        // On success this calls closeAfterFileSend; on failure it calls a new FileErrorHandler
        // through consumeFileResult, so each subscription gets its own handler instance.
        Disposable subscribe = CompletableSchedulersKt.ioToMain(mapped).subscribe(() -> closeAfterFileSend(EmailDialogPresenter.this), (p0) -> consumeFileResult(new FileErrorHandler(), p0));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        // The Disposable is given to the base presenter through addDisposable instead of being
        // stored in a field of this class.
        addDisposable(subscribe);
    }

    /**
     * Success callback, taking the presenter as a parameter. It reads the view when the send
     * completes, not when it was subscribed, so a view that was detached in the meantime is
     * skipped.
     */
    private static final void closeAfterFileSend(EmailDialogPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        EmailDialogView view = (EmailDialogView) this$0.getView();
        if (view != null) {
            view.onSendFinished();
        }
    }

    /**
     * Adapter that forwards the RxJava error to a Kotlin Function1 handler and discards the Unit
     * it returns.
     */
    private static final void consumeFileResult(Function1<? super Throwable, Unit> tmp0, Throwable p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private final void sendWithDetails(StatementItem item, String recipient) {
        // sendStatement gets the statement number and period from the item, followed by the
        // recipient.
        Completable sendDetails = ((NotificationApi) getInteractor()).sendStatement(item.getNumber(), item.getPeriod(), recipient);

        Completable mapped = ErrorMapping.mapErrors(sendDetails, DetailsErrorMapper.instance);

        // Uses the same success and failure wiring as sendStoredFile, with DetailsErrorMapper and
        // DetailsErrorHandler in place of the file pair.
        Disposable subscribe = CompletableSchedulersKt.ioToMain(mapped).subscribe(() -> closeAfterDetailsSend(EmailDialogPresenter.this), (p0) -> consumeDetailsResult(new DetailsErrorHandler(), p0));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    /**
     * Has the same body as closeAfterFileSend: a finished send only notifies the view and changes
     * no presenter state.
     */
    private static final void closeAfterDetailsSend(EmailDialogPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        EmailDialogView view = (EmailDialogView) this$0.getView();
        if (view != null) {
            view.onSendFinished();
        }
    }

    private static final void consumeDetailsResult(Function1<? super Throwable, Unit> tmp0, Throwable p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private final void sendToContact(ContactItem item, String recipient) {
        // sendReceipt gets the contact's id and name, then the recipient.
        Completable sendReceipt = ((NotificationApi) getInteractor()).sendReceipt(item.getId(), item.getName(), recipient);

        Completable mapped = ErrorMapping.mapErrors(sendReceipt, ContactErrorMapper.instance);

        // On failure a new ContactErrorHandler formats the error that ContactErrorMapper has
        // already converted.
        Disposable subscribe = CompletableSchedulersKt.ioToMain(mapped).subscribe(() -> closeAfterContact(EmailDialogPresenter.this), (p0) -> consumeContactResult(new ContactErrorHandler(), p0));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private static final void closeAfterContact(EmailDialogPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        EmailDialogView view = (EmailDialogView) this$0.getView();
        if (view != null) {
            view.onSendFinished();
        }
    }

    private static final void consumeContactResult(Function1<? super Throwable, Unit> tmp0, Throwable p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private final void sendToGroup(GroupItem item, String recipient) {
        // For a GroupItem, the request id and the recipient go to cancelRequest, and the Group
        // mapper and handler pair is used.
        Completable cancelRequest = ((NotificationApi) getInteractor()).cancelRequest(item.getRequestId(), recipient);

        Completable mapped = ErrorMapping.mapErrors(cancelRequest, GroupErrorMapper.instance);

        // The success and failure paths match the other senders; only the mapper and handler
        // classes differ.
        Disposable subscribe = CompletableSchedulersKt.ioToMain(mapped).subscribe(() -> closeAfterGroup(EmailDialogPresenter.this), (p0) -> consumeGroupResult(new GroupErrorHandler(), p0));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private static final void closeAfterGroup(EmailDialogPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        EmailDialogView view = (EmailDialogView) this$0.getView();
        if (view != null) {
            view.onSendFinished();
        }
    }

    private static final void consumeGroupResult(Function1<? super Throwable, Unit> tmp0, Throwable p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private final void sendReport(OperationItem item, String recipient) {
        // scheduleReminder takes four arguments in this order: the operation's id, its title, the
        // recipient, and then the operation's date.
        Completable scheduleReminder = ((NotificationApi) getInteractor()).scheduleReminder(item.getId(), item.getTitle(), recipient, item.getDate());

        Completable mapped = ErrorMapping.mapErrors(scheduleReminder, ReportErrorMapper.instance);

        Disposable subscribe = CompletableSchedulersKt.ioToMain(mapped).subscribe(() -> closeAfterReport(EmailDialogPresenter.this), (p0) -> consumeReportResult(new ReportErrorHandler(), p0));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private static final void closeAfterReport(EmailDialogPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        EmailDialogView view = (EmailDialogView) this$0.getView();
        if (view != null) {
            view.onSendFinished();
        }
    }

    private static final void consumeReportResult(Function1<? super Throwable, Unit> tmp0, Throwable p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private final void sendInvoice(DialogArgs item, String recipient) {
        // For DialogArgs, the document id and name go to NotificationApi.sendEmail, not to this
        // presenter's own sendEmail.
        Completable sendEmail = ((NotificationApi) getInteractor()).sendEmail(item.getDocumentId(), item.getDocumentName(), recipient);

        Completable mapped = ErrorMapping.mapErrors(sendEmail, InvoiceErrorMapper.instance);

        Disposable subscribe = CompletableSchedulersKt.ioToMain(mapped).subscribe(() -> closeAfterInvoice(EmailDialogPresenter.this), (p0) -> consumeInvoiceResult(new InvoiceErrorHandler(), p0));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private static final void closeAfterInvoice(EmailDialogPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        EmailDialogView view = (EmailDialogView) this$0.getView();
        if (view != null) {
            view.onSendFinished();
        }
    }

    private static final void consumeInvoiceResult(Function1<? super Throwable, Unit> tmp0, Throwable p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private final void sendOrder(SbpQrCodeIdModel item, String recipient) {
        // SbpQrCodeIdModel supplies only its document id, which is passed with the recipient to
        // deleteDocument.
        Completable deleteDocument = ((NotificationApi) getInteractor()).deleteDocument(item.getDocumentId(), recipient);

        Completable mapped = ErrorMapping.mapErrors(deleteDocument, OrderErrorMapper.instance);

        // The completion path ends in closeAfterOrder and the error path in a new
        // OrderErrorHandler, like every other sender.
        Disposable subscribe = CompletableSchedulersKt.ioToMain(mapped).subscribe(() -> closeAfterOrder(EmailDialogPresenter.this), (p0) -> consumeOrderResult(new OrderErrorHandler(), p0));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private static final void closeAfterOrder(EmailDialogPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        EmailDialogView view = (EmailDialogView) this$0.getView();
        if (view != null) {
            view.onSendFinished();
        }
    }

    private static final void consumeOrderResult(Function1<? super Throwable, Unit> tmp0, Throwable p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * An inner, non-static class, so handleError can reach the enclosing presenter's current view
     * through EmailDialogPresenter.this.
     */
    private final class FileErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
        FileErrorHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Throwable th) {
            // Returns Unit.INSTANCE because Function1 must yield a value; consumeFileResult
            // ignores it.
            handleError(th);
            return Unit.INSTANCE;
        }

        public final void handleError(Throwable it) {
            EmailDialogView view = (EmailDialogView) EmailDialogPresenter.this.getView();
            if (view == null) {
                return;
            }
            // This non-null assertion runs only when a view is attached, because the early return
            // above comes first.
            Intrinsics.checkNotNull(it);
            // Passes the error and ResourceIds2.defaultErrorMessage to ErrorMessageFormatter and
            // shows the resulting text in the view.
            view.showError(ErrorMessageFormatter.format(it, ResourceIds2.defaultErrorMessage));
        }
    }

    /**
     * Its body matches FileErrorHandler line for line; only the sender that creates it differs.
     */
    private final class DetailsErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
        DetailsErrorHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Throwable th) {
            handleError(th);
            return Unit.INSTANCE;
        }

        public final void handleError(Throwable it) {
            EmailDialogView view = (EmailDialogView) EmailDialogPresenter.this.getView();
            if (view == null) {
                return;
            }
            Intrinsics.checkNotNull(it);
            view.showError(ErrorMessageFormatter.format(it, ResourceIds2.defaultErrorMessage));
        }
    }

    /**
     * Created once per failed sendToContact subscription; it holds no state besides the link to
     * the enclosing presenter.
     */
    private final class ContactErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
        ContactErrorHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Throwable th) {
            handleError(th);
            return Unit.INSTANCE;
        }

        public final void handleError(Throwable it) {
            EmailDialogView view = (EmailDialogView) EmailDialogPresenter.this.getView();
            if (view == null) {
                return;
            }
            Intrinsics.checkNotNull(it);
            view.showError(ErrorMessageFormatter.format(it, ResourceIds2.defaultErrorMessage));
        }
    }

    /**
     * Failure handler for sendToGroup, with the same view check, assertion and formatting as the
     * other handlers.
     */
    private final class GroupErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
        GroupErrorHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Throwable th) {
            handleError(th);
            return Unit.INSTANCE;
        }

        public final void handleError(Throwable it) {
            EmailDialogView view = (EmailDialogView) EmailDialogPresenter.this.getView();
            if (view == null) {
                return;
            }
            Intrinsics.checkNotNull(it);
            view.showError(ErrorMessageFormatter.format(it, ResourceIds2.defaultErrorMessage));
        }
    }

    /**
     * Failure handler for sendReport; like the others, it drops the error silently when getView
     * returns null.
     */
    private final class ReportErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
        ReportErrorHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Throwable th) {
            handleError(th);
            return Unit.INSTANCE;
        }

        public final void handleError(Throwable it) {
            EmailDialogView view = (EmailDialogView) EmailDialogPresenter.this.getView();
            if (view == null) {
                return;
            }
            Intrinsics.checkNotNull(it);
            view.showError(ErrorMessageFormatter.format(it, ResourceIds2.defaultErrorMessage));
        }
    }

    /**
     * Failure handler for sendInvoice, receiving errors already passed through InvoiceErrorMapper.
     */
    private final class InvoiceErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
        InvoiceErrorHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Throwable th) {
            handleError(th);
            return Unit.INSTANCE;
        }

        public final void handleError(Throwable it) {
            EmailDialogView view = (EmailDialogView) EmailDialogPresenter.this.getView();
            if (view == null) {
                return;
            }
            Intrinsics.checkNotNull(it);
            view.showError(ErrorMessageFormatter.format(it, ResourceIds2.defaultErrorMessage));
        }
    }

    /**
     * Failure handler for sendOrder, the last of the seven identical handler classes.
     */
    private final class OrderErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
        OrderErrorHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Throwable th) {
            handleError(th);
            return Unit.INSTANCE;
        }

        public final void handleError(Throwable it) {
            EmailDialogView view = (EmailDialogView) EmailDialogPresenter.this.getView();
            if (view == null) {
                return;
            }
            Intrinsics.checkNotNull(it);
            // Uses the same ResourceIds2.defaultErrorMessage argument as every other handler, so
            // the seven send paths format their errors the same way.
            view.showError(ErrorMessageFormatter.format(it, ResourceIds2.defaultErrorMessage));
        }
    }

    /**
     * The entry point the dialog calls with the entered address. Each call subscribes a new
     * request, and nothing here stops a second call while an earlier request is still running.
     * Only the first matching instanceof branch runs, so a request that is both a ContactItem and
     * a StatementItem would go to sendToContact.
     */
    public final void sendEmail(String recipient) {
        // An empty string passes this check, and the address format is not validated here.
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        EmailParam request = this.request;
        if (request instanceof ContactItem) {
            sendToContact((ContactItem) request, recipient);
        } else if (request instanceof OperationItem) {
            sendReport((OperationItem) request, recipient);
        } else if (request instanceof DialogArgs) {
            sendInvoice((DialogArgs) request, recipient);
        } else if (request instanceof GroupItem) {
            sendToGroup((GroupItem) request, recipient);
        } else if (request instanceof SbpQrCodeIdModel) {
            sendOrder((SbpQrCodeIdModel) request, recipient);
        } else if (request instanceof NotificationItem) {
            sendStoredFile((NotificationItem) request, recipient);
        } else if (request instanceof StatementItem) {
            sendWithDetails((StatementItem) request, recipient);
        } else {
            // Any other EmailParam subtype throws IllegalStateException synchronously, before any
            // API call is made.
            throw new IllegalStateException("Неизвестный тип параметра".toString());
        }
    }
}
