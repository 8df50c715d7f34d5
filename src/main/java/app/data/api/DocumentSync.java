package app.data.api;

import app.account.LetterModel;
import core.BaseApi;
import app.documents.access.DocumentAction;
import app.letters.filter.LettersFilterParam;
import app.letters.filter.MailFolder;

import java.io.File;
import java.util.List;

public interface DocumentSync extends BaseApi {
    void mergeDocuments(LettersFilterParam deny, MailFolder selectedFolder);

    lj0.z_2<File> getDocumentFile(String requestID);

    /**
     * Same parameter types as FileDownloadService.startDownload.
     */
    lj0.b_2 startDownload(String id, boolean replace);

    lj0.z_2<Boolean> checkPermission(String docId, DocumentAction permission);

    lj0.z_2<Boolean> isReady();

    void flush();

    lj0.q_2<List<LetterModel>> observeDocuments();

    void reset();

    /**
     * Takes a primitive long, while every other identifier in this interface is a String.
     */
    lj0.b_2 removeDocument(long j);
}
