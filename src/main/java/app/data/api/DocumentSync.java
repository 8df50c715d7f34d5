/*
 * Manages document records. It merges by filter and folder, downloads by id, removes by a long id,
 * and checks permissions. observeDocuments returns an Observable, which can emit the letter list
 * many times, unlike the Single calls, which emit once.
 */
package app.data.api;

import app.account.LetterModel;
import core.BaseApi;
import app.documents.access.DocumentAction;
import app.letters.filter.LettersFilterParam;
import app.letters.filter.MailFolder;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.io.File;
import java.util.List;

public interface DocumentSync extends BaseApi {
    void mergeDocuments(LettersFilterParam deny, MailFolder selectedFolder);

    Single<File> getDocumentFile(String requestID);

    /**
     * The Completable reports only success or failure. replace is passed to the implementation as
     * given.
     */
    Completable startDownload(String id, boolean replace);

    Single<Boolean> checkPermission(String docId, DocumentAction permission);

    Single<Boolean> isReady();

    void flush();

    Observable<List<LetterModel>> observeDocuments();

    void reset();

    Completable removeDocument(long j);
}
