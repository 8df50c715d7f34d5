/*
 * Presents the attachment list of one document. When a view binds, it marks files that already
 * exist locally as downloaded. It runs permission-gated downloads whose progress and result are
 * reported by small handler objects, and it builds the completables that upload new files and
 * remove deleted ones. Each download subscription is kept under its attachment id, so a repeat
 * request replaces the earlier one, and cancel or detach can dispose it. The handler classes reach
 * the presenter's view and resource manager only through the two static accessors.
 */
package com.melrinia.mobile.presentation.feature.attachments.mvp;

import android.net.Uri;
import android.os.Build;

import attachment.FileAttachment;

import attachments.view.AttachmentsView;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.documents.api.DocumentStorageApi;

import attachment.item.AttachmentItem;
import attachment.item.AttachmentState;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.collection.LongSparseArray;



import app.resources.ResourceManager;

import io.reactivex.functions.Consumer;

import app.rx.ext.SingleSchedulersKt;

import app.resources.ResourceIds2;

import app.bank.view.BankView;

public final class AttachmentListPresenter extends BasePresenter<AttachmentsView, DocumentStorageApi> {

    private final ResourceManager resourceManager;
    private final long documentId;
    private final String docType;
    /**
     * Stored as given rather than copied, so the state changes bindView and the handlers make on
     * these items are seen by whoever else holds the list.
     */
    private final List<AttachmentItem> attachments;

    /**
     * Live download subscriptions keyed by attachment id. There is at most one per id, because
     * trackDisposable disposes the previous entry before storing a new one; disposeAll empties it.
     */
    private LongSparseArray<Disposable> disposables2 = new LongSparseArray<>();

    public AttachmentListPresenter(DocumentStorageApi interactor,
                                   ResourceManager resourceManager,
                                   long documentId,
                                   String docType,
                                   List<AttachmentItem> attachmentList
    ) {
        super(interactor);

        this.resourceManager = resourceManager;
        this.documentId = documentId;
        this.docType = docType;
        this.attachments = attachmentList;
    }

    // Gives the handler classes access to the resources and the view
    public static final ResourceManager resourceManagerOf(AttachmentListPresenter presenter) {
        return presenter.resourceManager;
    }

    /**
     * The result may be null, and every handler checks for that before using it.
     */
    public static final AttachmentsView viewOf(AttachmentListPresenter presenter) {
        return presenter.getView();
    }

    /**
     * Attaches the view, then asks it for a local Uri for each item name. An item with a non-null
     * Uri becomes Downloaded, items with a null Uri keep their current state, and the whole list
     * is then shown with null as the second argument.
     */
    public void bindView(AttachmentsView view) {
        super.attachView(view);

        for (AttachmentItem item : attachments) {
            Uri uri = view.buildUri(item.getName());

            if (uri != null) {
                item.setState(new AttachmentState.Downloaded(uri));
            }
        }

        view.showItems(attachments, null);
    }

    public final void openAttachmentDetails(AttachmentItem attachment, int position) {
        AttachmentsView v = getView();

        if (v != null) {
            v.onItemClick(attachment, position);
        }
    }

    /**
     * Wraps loadAttachment in a no-argument function so runWithStoragePermission can run it at
     * once or after a grant; the attachment and position are captured for that later run.
     */
    public final void openAttachmentWithPermission(final AttachmentItem attachment, final int position) {
        final class LoadAttachmentAction extends Lambda implements Function0 {
            LoadAttachmentAction() {
                super(0);
            }

            public final void run() {
                AttachmentListPresenter.this.loadAttachment(attachment, position);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }

        runWithStoragePermission(new LoadAttachmentAction());
    }

    /**
     * Disposes and forgets the subscription for this id, if there is one; removing an absent key
     * does nothing. The cancellation message is shown whenever a view is attached, even if nothing
     * was running.
     */
    public final void cancelUpload(long attachmentId) {
        Disposable disposable = disposables2.get(attachmentId);

        if (disposable != null) {
            disposable.dispose();
        }

        disposables2.remove(attachmentId);
        BankView v = (AttachmentsView) this.getView();

        if (v != null) {
            v.showMessageResource(ResourceIds2.downloadCancelled);
        }
    }

    /**
     * Same flow as openAttachmentWithPermission, but the deferred action is downloadAttachment,
     * whose success opens the file.
     */
    public final void downloadAttachmentWithPermission(final AttachmentItem attachment,
                                                       final int position) {
        final class DownloadAttachmentAction extends Lambda implements Function0 {
            DownloadAttachmentAction() {
                super(0);
            }

            public final void run() {
                AttachmentListPresenter.this.downloadAttachment(attachment, position);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }

        runWithStoragePermission(new DownloadAttachmentAction());
    }

    /**
     * Disposing every tracked download here stops their handlers from firing once the view is
     * gone.
     */
    @Override
    public void detachView() {
        super.detachView();
        disposeAll();
    }

    /**
     * Walks the map by index and disposes each value, then clears it once after the loop so the
     * indices stay valid while iterating.
     */
    public final void disposeAll() {
        int workersCount = disposables2.size();

        for (int i = 0; i < workersCount; i++) {
            long workerId = disposables2.keyAt(i);
            Disposable oldDisposable = disposables2.valueAt(i);

            oldDisposable.dispose();
        }

        disposables2.clear();
    }

    /**
     * Requests the file through the interactor with ioToMain applied. On subscribe
     * LoadStartedHandler marks the item Loading; success stores the Uri and shows a saved toast,
     * and an error marks the item Failed with a toast. The disposable is tracked under the item
     * id.
     */
    private final void loadAttachment(AttachmentItem attachment, int position) {

        Function1 startedHandler = new LoadStartedHandler(attachment, this, position);
        Single downloadObservable =
                SingleSchedulersKt.ioToMain(
                        getInteractor()
                                .downloadFile(docType, documentId, attachment.getId(), attachment.getName())
                )

                        .doOnSubscribe(o -> startedHandler.invoke(o));

        Function1 successConsumer = new LoadSuccessHandler(attachment, this, position);
        Consumer loadSuccessConsumer = o -> successConsumer.invoke(o);
        Function1 errorConsumer = new LoadErrorHandler(attachment, this, position);
        Disposable disposable = downloadObservable.subscribe(loadSuccessConsumer, o -> errorConsumer.invoke(o));

        trackDisposable(disposable, attachment.getId());
    }

    /**
     * Sends the same request as loadAttachment but with the download handlers. These open the
     * resulting Uri, show no toasts, and treat a null Uri as a failure.
     */
    private final void downloadAttachment(AttachmentItem attachment, int position) {
        Function1 startedHandler = new DownloadStartedHandler(attachment, this, position);
        Single downloadObservable =
                SingleSchedulersKt.ioToMain(
                        getInteractor()
                                .downloadFile(docType, documentId, attachment.getId(), attachment.getName())
                )

                        .doOnSubscribe(o -> startedHandler.invoke(o));

        Function1 successConsumer = new DownloadUriHandler(attachment, this, position);
        Consumer loadSuccessConsumer = o -> successConsumer.invoke(o);
        Function1 errorConsumer = new DownloadErrorHandler(attachment, this, position);
        Disposable disposable = downloadObservable.subscribe(loadSuccessConsumer, o -> errorConsumer.invoke(o));

        trackDisposable(disposable, attachment.getId());
    }

    // Runs the action at once on API 29+, otherwise once the view reports a granted result
    private final void runWithStoragePermission(Function0<Unit> action) {
        if (Build.VERSION.SDK_INT >= 29) {
            action.invoke();

        } else {
            // Below API 29 the action waits for the view's observeEnabled stream; if there is no
            // view or no stream, the action never runs and nothing is shown.
            final AttachmentsView v = (AttachmentsView) this.getView();

            if (v != null) {
                Observable observeEnabledObservable = v.observeEnabled();

                if (observeEnabledObservable != null) {
                    Function1 permissionResultHandler = new PermissionResultHandler(action, this);
                    // Every emitted boolean goes to PermissionResultHandler. The subscription is
                    // kept with the presenter's general disposables, not in the per-attachment
                    // map.
                    Disposable disposable = observeEnabledObservable.subscribe(o -> permissionResultHandler.invoke(o));

                    if (disposable != null) {
                        this.addDisposable(disposable);
                    }
                }
            }
        }
    }

    /**
     * Storing a new subscription under an id disposes the old one first, so downloading the same
     * attachment twice cancels the earlier request instead of keeping both.
     */
    private final void trackDisposable(Disposable disposable, long attachmentId) {
        Disposable previous = disposables2.get(attachmentId);

        if (previous != null) {
            previous.dispose();
        }

        disposables2.put(attachmentId, disposable);
    }

    /**
     * An empty list yields a completable that finishes at once without calling the interactor;
     * otherwise all files go in one attachDocuments call. The documentId parameter shadows the
     * field and is the one sent.
     */
    public final Completable uploadNewAttachments(long documentId, List<FileAttachment> attachmentsInfoList) {
        Completable completable = attachmentsInfoList.isEmpty()
                ? Completable.complete()

                : this
                .getInteractor()
                .attachDocuments(docType, documentId, attachmentsInfoList);

        return completable;
    }

    /**
     * Returns a completable that deletes, in one removeDocuments call, each id from
     * attachmentsBeforeEdit that no current item carries; if none are missing it completes with no
     * call. Example: before [1, 2, 3] with current items 1 and 3 sends [2].
     */
    public final Completable deleteRemovedAttachments(long parentDocumentId, List<AttachmentItem> attachments, List<Long> attachmentsBeforeEdit) {
        List removedAttachmentIds = new ArrayList<>();

        // Collects the ids present before editing that are missing from the current list
        for (Object element : (Iterable) attachmentsBeforeEdit) {
            // Each element is unboxed from Number, and the current ids are collected as boxed
            // values for each before-edit id, so contains compares boxed longs by value.
            long attachmentId = ((Number) element).longValue();
            Iterable attachmentItems = (Iterable) attachments;
            List attachmentIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(attachmentItems, 10));

            for (Object item : attachmentItems) {
                AttachmentItem attachmentItem = (AttachmentItem) item;

                attachmentIds.add(attachmentItem.getId());
            }

            if (!attachmentIds.contains(attachmentId)) {
                removedAttachmentIds.add(element);
            }
        }

        Completable completable = removedAttachmentIds.isEmpty()
                ? Completable.complete()
                : this
                .getInteractor()
                .removeDocuments(docType, parentDocumentId, removedAttachmentIds);

        return completable;
    }
}
