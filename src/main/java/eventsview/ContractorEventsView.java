package eventsview;

import androidx.recyclerview.widget.RecyclerView;

import app.account.types.EventType;
import app.bank.view.BankView;

import eventfilter.ItemType;

import events.EventsFilter;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import wizard.WizardType;

/**
 * A counterparty's events tab. The screen implements the second group; the presenter's calls of the first group
 * are joined to them here.
 */
public interface ContractorEventsView extends BankView {

    default void showFilter(EventsFilter filter) {
        applyFilter(filter);
    }

    default void bindAdapter(RecyclerView.Adapter<?> adapter) {
        setAdapter(adapter);
    }

    /** A new first page is on its way: no empty message until it arrives. */
    default void hideMessage() {
        showEmptyState(false, false);
    }

    /** The list shows rows: the next page loads when it is scrolled to its end. */
    default void showContent() {
        disablePagination();
        enablePagination();
    }

    default void updateEmptyState(boolean empty, boolean filtered) {
        showEmptyState(empty, filtered);
    }

    default void showWizardTypes(List<? extends WizardType> types, Function1<? super WizardType, Unit> onTypeSelected) {
        choosePaymentType(types, onTypeSelected);
    }

    default void showWizard(String docId, WizardType type, boolean leaveWizardOpen) {
        openDocumentWizard(docId, type, leaveWizardOpen);
    }

    default void editWizard(String docId, WizardType type, boolean leaveWizardOpen) {
        openEditDocumentWizard(docId, type, leaveWizardOpen);
    }

    default void openPayment(String paymentId, EventType eventType) {
        openDocument(paymentId, eventType);
    }

    default void openOperation(String accountId, String operationId, ItemType type, Date operationDate) {
        openOperationDetail(accountId, operationId, type, operationDate);
    }

    default void openEvent(String id) {
        openEventInfo(id);
    }

    default void showSendEmail(String id, String number, ItemType itemType, Date eventDate) {
        openEventDetails(id, number, itemType, eventDate);
    }

    default void confirmDelete(Function0<Unit> onConfirm) {
        showConfirmDialog(onConfirm);
    }

    default void showWizardFromMap(WizardType type, HashMap<String, String> content, boolean leaveWizardOpen) {
        openWizardWithContent(type, content, leaveWizardOpen);
    }

    void applyFilter(EventsFilter filter);

    void showEmptyState(boolean show, boolean emptyFilter);

    void choosePaymentType(List<? extends WizardType> paymentTypes, Function1<? super WizardType, Unit> onPaymentChoose);

    void setAdapter(RecyclerView.Adapter<?> adapter);

    void enablePagination();

    void disablePagination();

    void openDocument(String paymentId, EventType eventType);

    void openDocumentWizard(String docId, WizardType wizardType, boolean leaveWizardOpen);

    void openEditDocumentWizard(String docId, WizardType wizardType, boolean leaveWizardOpen);

    void openEventInfo(String id);

    void openEventDetails(String id, String number, ItemType itemType, Date eventDate);

    void showConfirmDialog(Function0<Unit> confirmCallBack);

    void openOperationDetail(String accountId, String operationId, ItemType type, Date operationDate);

    void openWizardWithContent(WizardType wizardType, HashMap<String, String> content, boolean leaveWizardOpen);

    void openFile(File file);
}
