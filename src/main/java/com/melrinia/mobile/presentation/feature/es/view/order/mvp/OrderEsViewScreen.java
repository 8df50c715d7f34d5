package com.melrinia.mobile.presentation.feature.es.view.order.mvp;

import app.bank.view.BankView;
import app.signkey.param.SignKeyParam;

import attachment.FileAttachment;
import attachment.item.AttachmentItem;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import orderinfo.NamedItem;
import orderinfo.OrderEsInfoScreenModel;

/** The key order's screen (OrderEsViewActivity) as its presenter sees it. */
public interface OrderEsViewScreen extends BankView {

    /** The order's fields (date, key id, crypto type, owner, position, public key). */
    void setFilter(OrderEsInfoScreenModel order);

    /** The order's status: its text and colour. */
    void setSettings(NamedItem statusParam);

    void displayGlobalError(boolean show, String errorText);

    void displayVisitInstruction(boolean show, String instruction);

    void displayScansInstruction(boolean show, String instruction);

    void displayStatusInfo(boolean show, String text);

    /** The "add a file" row of the attachments. */
    void setEmptyState(boolean state);

    /** Print button. */
    void setBlocked(boolean isBlocked);

    /** Save button. */
    void setChecked(boolean isChecked);

    /** Sign button. */
    void setExpanded(boolean isExpanded);

    /** Reject-and-remove button. */
    void setFavorite(boolean isFavorite);

    /** Edit button. */
    void setRefreshing(boolean isRefreshing);

    /** The attachments' container. */
    void setSwipeEnabled(boolean isSwipeEnabled);

    /** Opens the file picker. */
    void dismiss();

    void setBranchFieldVisible(boolean isVisible);

    void displayBranch(boolean show, String branchName);

    void displayBranchEnabledField(String branchName, boolean nameDisplay);

    void showScanResults(List<AttachmentItem> newAttachmentsList, List<FileAttachment> attachments);

    /** The bank's branches to choose from, selectedIndex chosen. */
    void showSuggestions(List<String> branches, int selectedIndex);

    void showItems(List<AttachmentItem> list);

    /** Sends the new files to the saved order (null while the attachments are not shown). */
    Completable loadBranch(long attachmentId);

    /** Links the files to the order (null while the attachments are not shown). */
    Completable loadVisits(long selectedPosition);

    /** Removes the files taken off (null while the attachments are not shown). */
    Completable loadRange(long position, List<Long> ids);

    /** Whether no new files wait (null while the attachments are not shown). */
    Boolean isChecked();

    /** Drops the files waiting to be sent. */
    void reset();

    void shareFile(File file);

    /** Asks to retry; listener runs on yes. */
    void setRetryAction(Function0<Unit> listener);

    /** Asks to cancel (reject and remove); listener runs on yes. */
    void setCancelAction(Function0<Unit> listener);

    void closeWithResult(boolean state);

    /** Opens the choice of sign key. */
    void hideProgress();

    /** Opens the key's password (fingerprint) screen. */
    void showError(SignKeyParam signKeyParam);

    /** Asks for the storage permissions; emits whether they are granted. */
    Observable<Boolean> observeFlag();
}
