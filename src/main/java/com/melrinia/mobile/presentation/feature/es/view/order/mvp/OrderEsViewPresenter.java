package com.melrinia.mobile.presentation.feature.es.view.order.mvp;

import android.content.Intent;
import android.os.Parcel;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.account.ClientInfo;
import app.account.types.FileStatus;
import app.data.api.TransferApi;
import app.document.status.DocumentStatus;
import app.resources.ResourceIds;
import app.rx.ext.SingleSchedulersKt;
import app.signkey.param.SignKeyParam;
import app.util.ErrorMessageFormatter;

import attachment.FileAttachment;
import attachment.item.AttachmentItem;
import attachment.model.AttachmentModel;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import mappers.AttachmentModelMapper;

import orderinfo.DocumentInfo;
import orderinfo.NamedItem;
import orderinfo.OrderEsInfoScreenModel;

/**
 * A cloud key's order (the bank's certificate request document): shows it with its status, the bank's instructions
 * and files; edits its branch and files, saves, signs (choice of key, then the key's password under the fingerprint
 * when the key asks for it), prints, and rejects (deletes) it. The order is the document param.getDocType() with the
 * id param.getStartTime(); param.getEndTime() is the employee whose key it orders.
 */
public final class OrderEsViewPresenter extends BasePresenter<OrderEsViewScreen, TransferApi> {
    private static final String BANK_NAME = "BANK_NAME";
    private static final int COLOR_DONE = 0xFF2E7D32;
    private static final int COLOR_REJECTED = 0xFFC62828;
    private static final int COLOR_IN_PROGRESS = 0xFF424242;

    private final DocumentInfo param;
    private OrderEsInfoScreenModel order;
    private final List<String> branches = new ArrayList<>();
    private String bankName = "";
    private boolean editing;
    private SignKeyParam signKey;
    private boolean changed;

    public OrderEsViewPresenter(TransferApi interactor, DocumentInfo param) {
        super(interactor);
        this.param = param;
    }

    public final DocumentInfo getParam() {
        return param;
    }

    @Override
    public void attachView(OrderEsViewScreen view) {
        super.attachView(view);
        load();
    }

    private void load() {
        OrderEsViewScreen view = getView();
        if (view != null) {
            view.setLoading(true);
        }
        // The order names its crypto type (CRYPTO_TYPE), whose name comes from the bank's book of crypto types.
        addDisposable(SingleSchedulersKt.ioToMain(getInteractor().findTransfer(param.getDocType(), param.getStartTime())
                        .flatMap(document -> getInteractor().getTransferSettings().map(types -> toScreenModel(document, cryptoTypeName(types, document)))))
                .doFinally(this::hideLoading)
                .subscribe(screenModel -> {
                    order = screenModel;
                    String name = order.getContent().get(BANK_NAME);
                    bankName = name != null ? name : "";
                    show();
                    loadInstructions();
                }, error -> {
                    OrderEsViewScreen screen = getView();
                    if (screen != null) {
                        screen.setRetryAction(() -> {
                            load();
                            return Unit.INSTANCE;
                        });
                    }
                }));
    }

    private void hideLoading() {
        OrderEsViewScreen view = getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    /** The bank's instructions for the owner (the visit, the scans the bank needs) follow the order's ID card. */
    private void loadInstructions() {
        addDisposable(SingleSchedulersKt.ioToMain(getInteractor().getTransferDetails(param.getEndTime(), order.getContent()))
                .subscribe(settings -> {
                    OrderEsViewScreen view = getView();
                    if (view == null) {
                        return;
                    }
                    String visit = text(order.getContent().get("VISIT_BANK_INSTRUCTION_RU"));
                    String scans = text(order.getContent().get("SCANS_INSTRUCTION_RU"));
                    view.displayVisitInstruction(visit.length() > 0, visit);
                    view.displayScansInstruction(settings.getScansRequired() && scans.length() > 0, scans);
                }, error -> {
                    OrderEsViewScreen view = getView();
                    if (view != null) {
                        view.displayGlobalError(true, text(error.getMessage()));
                    }
                }));
    }

    private void show() {
        OrderEsViewScreen view = getView();
        if (view == null || order == null) {
            return;
        }
        DocumentStatus status = order.getStatus();
        boolean editable = DocumentStatus.Companion.isEditable(status);
        boolean signable = DocumentStatus.Companion.canBeSigned(status);
        boolean deletable = DocumentStatus.Companion.isDeleteAllowed(status);
        view.setFilter(order);
        view.setSettings(new StatusItem(statusText(order, view), statusColor(status)));
        String comment = text(order.getStatusDesc());
        view.displayStatusInfo(comment.length() > 0, comment);
        view.displayGlobalError(false, "");
        view.setRefreshing(editable && !editing);
        view.setChecked(editing);
        view.setExpanded(signable && !editing);
        view.setFavorite(deletable && !editing);
        view.setBlocked(!editing);
        view.setBranchFieldVisible(editing);
        view.displayBranch(!editing, bankName);
        if (editing) {
            view.displayBranchEnabledField(bankName, getInteractor().canTransfer());
            view.showSuggestions(new ArrayList<>(branches), branches.indexOf(bankName));
        }
        view.setSwipeEnabled(true);
        if (!editing) {
            view.showItems(attachmentItems());
        }
        view.setEmptyState(editing);
    }

    private List<AttachmentItem> attachmentItems() {
        List<AttachmentItem> items = new ArrayList<>();
        for (OrderEsInfoScreenModel.Attachment attachment : order.getAttachments()) {
            items.add(new AttachmentItem(attachment.getId(), attachment.getName(), attachment.getSize(), attachment.getType(),
                    AttachmentItem.Status.DOWNLOAD));
        }
        return items;
    }

    public final void onEditClick() {
        editing = true;
        addDisposable(SingleSchedulersKt.ioToMain(getInteractor().getTransferHistory())
                .subscribe(banks -> {
                    branches.clear();
                    for (ClientInfo.Account bank : banks) {
                        branches.add(bank.getBankName());
                    }
                    show();
                }, error -> show()));
    }

    public final void setBankName(String name) {
        bankName = name;
    }

    /** Saves the order with the chosen branch, then sends its new files and takes off the removed ones. */
    public final void onSaveClick() {
        Map<String, String> content = new LinkedHashMap<>(order.getContent());
        content.put(BANK_NAME, bankName);
        long docId = param.getStartTime();
        OrderEsViewScreen view = getView();
        if (view == null) {
            return;
        }
        List<Long> kept = new ArrayList<>();
        for (OrderEsInfoScreenModel.Attachment attachment : order.getAttachments()) {
            kept.add(attachment.getId());
        }
        Completable upload = orComplete(view.loadBranch(docId));
        Completable removed = orComplete(view.loadRange(docId, kept));
        view.setLoading(true);
        addDisposable(getInteractor().createTransfer(String.valueOf(docId), param.getDocType(), content)
                .flatMapCompletable(id -> upload.andThen(removed))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .subscribe(() -> {
                    editing = false;
                    changed = true;
                    load();
                }, error -> {
                    OrderEsViewScreen screen = getView();
                    if (screen != null) {
                        screen.showError(ErrorMessageFormatter.format(error, ResourceIds.loadError));
                    }
                }));
    }

    private static Completable orComplete(Completable completable) {
        return completable != null ? completable : Completable.complete();
    }

    /** Signing starts with the choice of key. */
    public final void onSignClick() {
        OrderEsViewScreen view = getView();
        if (view != null) {
            view.hideProgress();
        }
    }

    /** A key whose password is to be kept under the fingerprint first goes to that screen. */
    public final void onSignKeyChosen(SignKeyParam key) {
        signKey = key;
        OrderEsViewScreen view = getView();
        if (getInteractor().isBlocked(key.getId())) {
            if (view != null) {
                view.showError(key);
            }
        } else {
            sign(key);
        }
    }

    /** Back from the password screen: signs when the key's password is now kept, else shows errorRes. */
    public final void onSignError(int errorRes) {
        if (signKey != null && !getInteractor().isBlocked(signKey.getId())) {
            sign(signKey);
        } else {
            OrderEsViewScreen view = getView();
            if (view != null) {
                view.showErrorResource(errorRes);
            }
        }
    }

    private void sign(SignKeyParam key) {
        OrderEsViewScreen view = getView();
        if (view != null) {
            view.setLoading(true);
        }
        addDisposable(SingleSchedulersKt.ioToMain(getInteractor().countTransfers(param.getDocType(), param.getStartTime(), key.getId(),
                        key.getTokenId(), key.getPassword(), key.getStorageType().getValue(), key.getType().getValue()))
                .doFinally(this::hideLoading)
                .subscribe(newStatus -> {
                    OrderEsViewScreen screen = getView();
                    if (screen != null) {
                        screen.showMessageResource(ResourceIds.signSuccess);
                    }
                    changed = true;
                    load();
                }, error -> {
                    OrderEsViewScreen screen = getView();
                    if (screen != null) {
                        screen.showError(ErrorMessageFormatter.format(error, ResourceIds.signError));
                    }
                }));
    }

    /** Asks first; on yes the order is deleted and the screen closes. */
    public final void onRejectAndRemoveClick() {
        OrderEsViewScreen view = getView();
        if (view == null) {
            return;
        }
        view.setCancelAction(() -> {
            addDisposable(getInteractor().updateTransferNote(param.getStartTime(), param.getDocType())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        OrderEsViewScreen screen = getView();
                        if (screen != null) {
                            screen.showMessageResource(ResourceIds.deleteSuccess);
                            screen.closeWithResult(true);
                        }
                    }, error -> {
                        OrderEsViewScreen screen = getView();
                        if (screen != null) {
                            screen.showError(ErrorMessageFormatter.format(error, ResourceIds.deleteError));
                        }
                    }));
            return Unit.INSTANCE;
        });
    }

    /** The order's print form, shared once the storage may be written. */
    public final void onPrintClick() {
        OrderEsViewScreen view = getView();
        if (view == null) {
            return;
        }
        addDisposable(view.observeFlag()
                .filter(granted -> granted)
                .firstOrError()
                .flatMap(granted -> getInteractor().downloadReceipt(param.getStartTime(), param.getDocType()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((File file) -> {
                    OrderEsViewScreen screen = getView();
                    if (screen != null) {
                        screen.shareFile(file);
                    }
                }, error -> {
                    OrderEsViewScreen screen = getView();
                    if (screen != null) {
                        screen.showError(ErrorMessageFormatter.format(error, ResourceIds.downloadError));
                    }
                }));
    }

    public final void onAddAttachment() {
        OrderEsViewScreen view = getView();
        if (view != null) {
            view.dismiss();
        }
    }

    /** The picked files join the order's files (sent on saving). */
    public final void onUrisReceived(Intent data) {
        addDisposable(SingleSchedulersKt.ioToMain(getInteractor().handleIntent(data))
                .subscribe(bundle -> {
                    List<FileAttachment> files = new ArrayList<>();
                    for (AttachmentModel model : bundle.getAttachments()) {
                        files.add(AttachmentModelMapper.INSTANCE.map(model));
                    }
                    OrderEsViewScreen view = getView();
                    if (view != null) {
                        view.showScanResults(attachmentItems(), files);
                    }
                }, error -> {
                    OrderEsViewScreen view = getView();
                    if (view != null) {
                        view.showError(ErrorMessageFormatter.format(error, ResourceIds.loadError));
                    }
                }));
    }

    /** Back: leaves the editing, else closes (with a result once the order was signed or saved here). */
    public final void confirmExit() {
        if (editing) {
            editing = false;
            show();
        } else {
            OrderEsViewScreen view = getView();
            if (view != null) {
                view.closeWithResult(changed);
            }
        }
    }

    private static String cryptoTypeName(api.response.ThesaurusResponse types, app.document.status.ClientInfo document) {
        for (thesaurus.model.ThesaurusModel type : new app.thesaurus.mapper2.ThesaurusMapper(app.account.types.ThesaurusKey.CRYPTO_TYPE).mapResponse(types)) {
            if (type.getId().equals(document.getContent().get("CRYPTO_TYPE"))) {
                return type.getName();
            }
        }
        return document.getCryptoTypeName();
    }

    private static OrderEsInfoScreenModel toScreenModel(app.document.status.ClientInfo document, String cryptoTypeName) {
        List<OrderEsInfoScreenModel.Attachment> attachments = new ArrayList<>();
        for (app.document.status.ClientInfo.Attachment attachment : document.getAttachments()) {
            attachments.add(new OrderEsInfoScreenModel.Attachment(attachment.getId(), attachment.getName(), attachment.getSize(),
                    attachment.getType(), FileStatus.DOWNLOAD));
        }
        List<OrderEsInfoScreenModel.ObserveAddress> addresses = new ArrayList<>();
        for (app.document.status.ClientInfo.ObserveAddress address : document.getObserveAddresses()) {
            addresses.add(new OrderEsInfoScreenModel.ObserveAddress(address.getType(), address.getAddress()));
        }
        return new OrderEsInfoScreenModel(document.getStatus(), document.getContent(), document.getId(), document.getType(),
                document.getStateTime(), document.getVersion(), attachments, document.getUnread(), document.getComment(),
                document.getClientComment(), addresses, document.getOwnerId(), document.getRecipient(), document.getSigners(),
                document.getSignsCount(), String.valueOf(document.getRequiredSignsCount()), document.getStatusDesc(),
                document.getBankBic(), document.getBankName(), document.getBankAccount(), document.getConfirmed(),
                document.getHasBankSign(), document.getHasOwnSign(), document.getMarked(), cryptoTypeName);
    }

    /** The bank's text of the status, else the status's own name (the screen is the context that words it). */
    private static String statusText(OrderEsInfoScreenModel order, OrderEsViewScreen view) {
        String desc = text(order.getStatusDesc());
        return desc.length() > 0 ? desc : view instanceof android.content.Context ? order.getStatus().getLabel((android.content.Context) view)
                : String.valueOf(order.getStatus().getId());
    }

    private static int statusColor(DocumentStatus status) {
        if (status == DocumentStatus.Executed.INSTANCE || status == DocumentStatus.Accepted.INSTANCE) {
            return COLOR_DONE;
        }
        if (status == DocumentStatus.Rejected.INSTANCE || status == DocumentStatus.NotAccepted.INSTANCE) {
            return COLOR_REJECTED;
        }
        return COLOR_IN_PROGRESS;
    }

    private static String text(String value) {
        return value != null ? value : "";
    }

    /** The order's status as the screen shows it: the bank's text and a colour that tells done and rejected apart. */
    static final class StatusItem extends NamedItem {
        StatusItem(String name, int color) {
            super(name, color, true, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(getName());
            out.writeInt(getSize());
        }
    }
}
