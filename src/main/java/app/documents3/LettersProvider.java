/*
 * Serves the letters list and the per-letter actions for the documents screens. A paged source of
 * letters is built through the use case factory and held in a mutable field. The constructor
 * creates an unfiltered pager, mergeDocuments replaces it with one built from the current filters,
 * and flush and observeDocuments act on whichever pager is current at call time. Printing,
 * marking, deleting, rights checks and cache eviction are each sent to their own use case, always
 * with the "letter" type.
 */
package app.documents3;

import app.account.LetterModel;
import app.base.BaseRepository;
import app.data.api.DocumentSync;
import app.docs.mark.DocumentMarkUseCase;
import app.docs.usecase.DocumentCacheUseCase;
import app.documents.PrintLetterUseCase;
import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;
import app.letters.filter.LettersFilterParam;
import app.letters.filter.MailFolder;
import app.paging2.PagedSource;
import app.request.DocListRequest;
import app.request.DocListRequestBody;
import app.util.DateUtils;
import app.usecase.factory.UseCaseFactory;

import document.usecase.DocUseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.io.File;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public final class LettersProvider extends BaseRepository implements DocumentSync {
    public static final Companion Companion = new Companion(null);
    public static final int PAGE_SIZE = 8;
    
    private final DocumentCacheUseCase docUnreadCountUseCase;
    private final DocUseCase docDeleteUseCase;
    private final DocumentMarkUseCase docMarkUseCase;
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    private final UseCaseFactory<PagedSource<List<LetterModel>>, DocListRequest> producerCreator;
    private final PrintLetterUseCase getFileForPrintLetterUseCase;
    /**
     * Replaced rather than changed in place by mergeDocuments. Observers that subscribed through
     * observeDocuments before a replacement keep receiving from the old pager.
     */
    private PagedSource<List<LetterModel>> lettersPager;

    public LettersProvider(
        DocumentCacheUseCase docUnreadCountUseCase,
        DocUseCase docDeleteUseCase,
        DocumentMarkUseCase docMarkUseCase,
        DocumentAccessUseCase checkDocumentRightUseCase,
        UseCaseFactory<PagedSource<List<LetterModel>>, DocListRequest> producerCreator,
        PrintLetterUseCase getFileForPrintLetterUseCase
    ) {
        Intrinsics.checkNotNullParameter(docUnreadCountUseCase, "docUnreadCountUseCase");
        Intrinsics.checkNotNullParameter(docDeleteUseCase, "docDeleteUseCase");
        Intrinsics.checkNotNullParameter(docMarkUseCase, "docMarkUseCase");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(producerCreator, "producerCreator");
        Intrinsics.checkNotNullParameter(getFileForPrintLetterUseCase, "getFileForPrintLetterUseCase");
        
        this.docUnreadCountUseCase = docUnreadCountUseCase;
        this.docDeleteUseCase = docDeleteUseCase;
        this.docMarkUseCase = docMarkUseCase;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.producerCreator = producerCreator;
        this.getFileForPrintLetterUseCase = getFileForPrintLetterUseCase;
        // Creates an initial pager with an empty filter, so observeDocuments and flush work before
        // any filter has been applied. The cast assumes the factory returns a PagedSource of
        // letter lists.
        this.lettersPager = (PagedSource<List<LetterModel>>) producerCreator.createUseCase(
            new DocListRequest(
                "letter",
                new DocListRequestBody(null, null, null, null, null, null, 0, null, null, null, 1023, null)
            )
        );
    }

    /**
     * Rebuilds the pager from two filters: the folder id and statuses come from lettersFilter, and
     * the search text and period bounds come from filter. Each period bound is formatted only when
     * it is set. For example, a period with only a start date sends the formatted start and a null
     * end.
     */
    @Override
    public void mergeDocuments(LettersFilterParam filter, MailFolder lettersFilter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(lettersFilter, "lettersFilter");
        
        String documentsFilterId = lettersFilter.getFilterId();
        Integer[] sourceStatusId = lettersFilter.getStatuses();
        String sourcePartitionKey = filter.getSearchQuery();
        Date sourceFilterId = filter.getPeriod().getFrom();
        String sourceStatusFilter = sourceFilterId != null ? DateUtils.formatDefault(sourceFilterId, null, 1, null) : null;
        Date targetSource = filter.getPeriod().getTo();
        String targetFilterId = targetSource != null ? DateUtils.formatDefault(targetSource, null, 1, null) : null;

        // Unlike the constructor's body, this one carries 10 in the eighth position and a
        // different trailing numeric argument; both constants are passed as they stand.
        DocListRequestBody derivedStatus = new DocListRequestBody(
            null, 
            sourceStatusId, 
            sourcePartitionKey, 
            sourceStatusFilter, 
            targetFilterId, 
            documentsFilterId, 
            0, 
            Integer.valueOf(10), 
            null, 
            null, 
            833,
            null
        );
        
        PagedSource<List<LetterModel>> updatedLettersPager = 
            (PagedSource<List<LetterModel>>) this.producerCreator.createUseCase(
                new DocListRequest("letter", derivedStatus)
            );
        // After the swap, later flush calls page the new query. Existing observers must call
        // observeDocuments again to see the filtered list.
        this.lettersPager = updatedLettersPager;
    }

    @Override
    public Single<File> getDocumentFile(String letterId) {
        Intrinsics.checkNotNullParameter(letterId, "letterId");
        return this.getFileForPrintLetterUseCase.execute(new PrintLetterUseCase.PrintLetterParam(letterId));
    }

    @Override
    public Completable startDownload(String letterId, boolean downloadChecked) {
        Intrinsics.checkNotNullParameter(letterId, "letterId");
        // Sends the letter id and the boolean flag to the mark use case under the "letter" type.
        return this.docMarkUseCase.observable(new DocumentMarkUseCase.Params("letter", letterId, downloadChecked));
    }

    @Override
    public Single<Boolean> checkPermission(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        return this.checkDocumentRightUseCase.execute(new DocumentAccessUseCase.Param(docType, docRightType, null, 4, null));
    }

    @Override
    public Single<Boolean> isReady() {
        return this.checkDocumentRightUseCase.execute(DocumentAccessUseCase.Param.Companion.createNotDocument());
    }

    @Override
    public void flush() {
        // Calls next on the pager held at this moment; a pager replaced earlier is not affected.
        this.lettersPager.next();
    }

    @Override
    public Observable<List<LetterModel>> observeDocuments() {
        return this.lettersPager.observe();
    }

    @Override
    public void reset() {
        // Evicts the "letter" entry in the document cache use case; the current pager is left as
        // it is.
        this.docUnreadCountUseCase.evict("letter");
    }

    @Override
    public Completable removeDocument(long docId) {
        // Deletes by a numeric id, while the other letter actions take a string id.
        return this.docDeleteUseCase.observable(new DocUseCase.Params("letter", docId));
    }   
    /**
     * Holds no state or methods; the public constructor ignores its marker argument and calls the
     * private one.
     */
    public static final class Companion {
        private Companion() {
            
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
        
    }
}
