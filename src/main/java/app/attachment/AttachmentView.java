package app.attachment;

import android.net.Uri;

import app.account.types.EventType;
import app.bank.view.BankView;
import app.document.DocumentEvent;
import app.account.types.DocumentFilter;
import app.documents.format.DocumentFormat;
import app.document.variants.DocumentVariant;
import app.feed.ProductEventItemModel;
import app.model.identified.IdentifiedContent;
import app.paging.PagedListManager;
import wizard.WizardType;

import io.reactivex.Observable;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * View contract for the attachment/document screen, extending BankView.
 */
public interface AttachmentView extends BankView {

    void openUri(Uri uri);

    void showResult(DocumentEvent.Result result);

    void showDocuments(List<? extends IdentifiedContent> documents);

    void showAccountDetails(DocumentFilter documentFilter);

    void showItem(ProductEventItemModel item);

    void showPagedItems(PagedListManager<IdentifiedContent> contents);

    void showPayment(String documentFormatCode, WizardType wizardType, String title,
            HashMap<String, String> parameters, boolean isClientInfoCheck);

    /**
     * The callback takes a WizardType, the same element type as paymentVariants.
     */
    void showOptions(List<? extends WizardType> paymentVariants, Function1<? super WizardType, Unit> callback);

    void showAccountSelection(DocumentFilter documentFilter);

    void showDocumentInfo(String documentCode, String title, EventType eventType, Date date);

    void openFile(File file);

    /**
     * The list holds DocumentVariant, but the callback takes a DocumentFormat.
     */
    void showSelectionDialog(List<DocumentVariant> documentVariants, Function1<? super DocumentFormat, Unit> callback);

    void setProgressVisible(boolean visible);

    /**
     * Emits loading state as Boolean values.
     */
    Observable<Boolean> observeLoading();
}
