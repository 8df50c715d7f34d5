package app.letters;

import app.data.api.StatusProvider;
import app.docs.usecase.DocumentCacheUseCase;
import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;
import io.reactivex.Observable;
import io.reactivex.Single;


/**
 * What the letters screen asks before its folders open: whether the client may act on letters (the rights of
 * the "letter" document type) and the count of unread letters, kept up to date by the bank's counter.
 */
public final class LettersStatusRepository implements StatusProvider {
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    private final DocumentCacheUseCase docUnreadCountUseCase;

    public LettersStatusRepository(DocumentAccessUseCase checkDocumentRightUseCase, DocumentCacheUseCase docUnreadCountUseCase) {
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.docUnreadCountUseCase = docUnreadCountUseCase;
    }

    @Override
    public Single<Boolean> checkPermission(String docType, DocumentAction permission) {
        return checkDocumentRightUseCase.observable(new DocumentAccessUseCase.Param(docType, permission, null, 4, null));
    }

    @Override
    public Observable<Long> observeState() {
        return docUnreadCountUseCase.single("letter");
    }
}
