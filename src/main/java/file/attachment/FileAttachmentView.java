package file.attachment;

import io.reactivex.Observable;
import java.io.File;

import app.bank.view.BankView;

import app.obdedex.CardFilter;


/**
 * Screen contract for file attachments: showing a document, the loading state and sharing a file.
 */
public interface FileAttachmentView extends BankView {

    void showDocument(CardFilter cardFilter);

    /**
     * Like showDocument, but for the document with the given id.
     */
    void showDocumentFor(String documentId, CardFilter cardFilter);

    void setLoading(boolean loading);

    void shareFile(File file);

    Observable<Boolean> observeEnabled();

    /** Whether the statement may also be sent by e-mail (the share item then moves to the menu). */
    void setSendMenuVisible(boolean visible);
}
