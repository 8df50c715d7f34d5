package com.melrinia.mobile.presentation.feature.products.events.mvp;

import app.account.types.EventType;
import app.bank.view.BankView;
import app.feed.ProductEventItemModel;
import app.model.identified.IdentifiedContent;
import app.paging.PagedListManager;

import eventfilter.EventsFilter;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import wizard.WizardType;

/**
 * An account's events feed (ProductEventsFeedFragment) as ProductEventsFeedPresenter drives it. The
 * abstract methods are the screen's own; the presenter's names for them hand on to them.
 */
public interface ProductEventsView extends BankView {

    /** The dialog that sends a document or an operation (id, its account for an operation) by e-mail. */
    void showDocumentDialog(String docId, String docType, EventType type, Date docDate);

    /** Opens a feed item: the operation's details, the document's view, or a draft's editor. */
    void onEventItemClick(ProductEventItemModel item);

    /** The dialog that recalls (returns) the payment with this id. */
    void openDocumentFragment(String docId);

    void openReplyLetter(String replyLetterId);

    void showConfirmDialog(Function0<Unit> confirmCallBack);

    void openDocumentWithType(String docId, WizardType wizardType, String docType, HashMap<String, String> content, boolean fromScan);

    void confirmDeleteItem(ProductEventItemModel item);

    /** A new document: a copy of docId, or, without a document, one made of content. */
    void openDocumentCopy(String docId, WizardType wizardType, String docType, HashMap<String, String> content, boolean fromScan);

    void submitItems(List<? extends IdentifiedContent> items);

    void showEmptyState(boolean show);

    void openFile(File file);

    void setFilter(EventsFilter filter);

    void showPaymentTypes(List<? extends WizardType> paymentTypes, Function1<? super WizardType, Unit> onPaymentChoose);

    void attachPaging(PagedListManager<IdentifiedContent> pagingLoadUtils);

    /** openDocumentWithType with its defaults: no content (mask bit 8), not from a scan (mask bit 16). */
    static void openDocumentWithType$default(ProductEventsView view, String docId, WizardType wizardType, String docType, HashMap<String, String> content, boolean fromScan, int mask, Object marker) {
        view.openDocumentWithType(docId, wizardType, docType, (mask & 8) != 0 ? new HashMap<>() : content, (mask & 16) == 0 && fromScan);
    }

    static void openDocument$default(ProductEventsView view, String docId, WizardType wizardType, String docType, HashMap<String, String> content, boolean fromScan, int mask, Object marker) {
        openDocumentWithType$default(view, docId, wizardType, docType, content, fromScan, mask, marker);
    }

    default void askConfirmation(Function0<Unit> action) {
        showConfirmDialog(action);
    }

    default void openEditDocument(String docId, WizardType wizardType, String docType, HashMap<String, String> content, boolean repeat) {
        openDocumentWithType(docId, wizardType, docType, content, repeat);
    }

    default void openNewDocument(String docId, WizardType wizardType, String docType, HashMap<String, String> content, boolean repeat) {
        openDocumentCopy(docId, wizardType, docType, content, repeat);
    }

    default void setFeed(PagedListManager<IdentifiedContent> feed) {
        attachPaging(feed);
    }

    default void showItems(List<? extends IdentifiedContent> items) {
        submitItems(items);
    }

    default void showEmpty(boolean empty) {
        showEmptyState(empty);
    }

    default void showWizardTypeChooser(List<? extends WizardType> types, Function1<? super WizardType, Unit> onChoose) {
        showPaymentTypes(types, onChoose);
    }

    default void openOperation(String id, String account, EventType type, Date date) {
        showDocumentDialog(id, account, type, date);
    }

    default void showDetails(String docId) {
        openDocumentFragment(docId);
    }

    default void showItemInfo(ProductEventItemModel item) {
        onEventItemClick(item);
    }

    default void showDocument(ProductEventItemModel item) {
        onEventItemClick(item);
    }

    /** The feed screen has no template viewer: a tapped template opens nothing. */
    default void openTemplate(String id) {
    }
}
