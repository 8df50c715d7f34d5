package app.attachment;

import android.net.Uri;

import app.account.types.EventType;
import app.bank.view.BankView;
import app.documents.format.DocumentFormat;
import app.feed.ProductEventItemModel;
import app.filetype.list.FileTypeItem;
import app.model.identified.IdentifiedContent;
import app.paging.PagedListManager;
import document.DocumentFilter;
import document.StatementSummary;
import io.reactivex.Observable;
import wizard.WizardType;


import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An account's statement screen (StatementActivity) as StatementPresenter drives it: the period
 * picker, the operations (paged), the totals, the file formats to save in, and what an operation opens.
 */
public interface AttachmentView extends BankView {

    void openUri(Uri uri);

    void showResult(StatementSummary.Totals result);

    void showDocuments(List<? extends IdentifiedContent> documents);

    void showAccountDetails(DocumentFilter documentFilter);

    void showItem(ProductEventItemModel item);

    void showPagedItems(PagedListManager<IdentifiedContent> contents);

    void showPayment(String documentFormatCode, WizardType wizardType, String title,
            HashMap<String, String> parameters, boolean isClientInfoCheck);

    void showOptions(List<? extends WizardType> paymentVariants, Function1<? super WizardType, Unit> callback);

    void showAccountSelection(DocumentFilter documentFilter);

    void showDocumentInfo(String documentCode, String title, EventType eventType, Date date);

    void openFile(File file);

    void showSelectionDialog(List<FileTypeItem> fileTypes, Function1<? super DocumentFormat, Unit> callback);

    void setProgressVisible(boolean visible);

    /** Asks for the storage permissions that saving a statement needs; emits whether they were given. */
    Observable<Boolean> observeLoading();
}
