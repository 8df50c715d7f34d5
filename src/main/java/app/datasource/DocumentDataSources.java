/*
 * Collects twenty-four document-related data sources into one RegistrySource, so document features
 * receive a single injected object instead of two dozen. The sources cover listing and fetching
 * documents, and creating, validating and saving them. They also cover attachments, recipients,
 * metadata, unread counts, reading, marking, deleting, emailing, signing, transaction execution,
 * status changes, prerequisites, operation content and client comments. Construction null-checks
 * every argument before storing it. Each of the twenty-four getters returns its stored reference
 * directly, and this class imposes no caching, wrapping or call order.
 */
package app.datasource;

import api.ApproveCommand;
import api.CategoryQuery;
import api.CountByGenreQuery;
import api.CrewQuery;
import api.DetailQuery;
import api.EnableCommand;
import api.FilterServiceContract;
import api.GenreCountQuery;
import api.HideCommand;
import api.LayoutServiceContract;
import api.LimitApi;
import api.MuteCommand;
import api.OpenCommand;
import api.PaymentInfoApi;
import api.RenameCommand;
import api.RetryCommand;
import api.ReviewListQuery;
import api.SearchApi;
import api.SeekCommand;
import api.SeriesQuery;
import api.ShutdownCommand;
import api.SingleSeriesQuery;
import api.ToggleCommand;
import app.model.RegistrySource;
import app.remote.FileDownloader;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentDataSources implements RegistrySource {
    /**
     * Fields are final and map one-to-one to constructor parameters, and each is returned
     * unchanged by exactly one RegistrySource getter. Adding a source means touching the field
     * list, the constructor, its check list and the interface together.
     */
    private final LimitApi docsDs;
    /**
     * This one and cacheableDocsDs are typed as service contracts rather than plain queries or
     * commands. This class adds no caching of its own; it only stores and returns them.
     */
    private final LayoutServiceContract cacheableDocsFromIdsDs;
    private final CategoryQuery docDs;
    private final DetailQuery docNewDs;
    private final PaymentInfoApi docValidateDs;
    private final SeriesQuery docSaveDs;
    private final ApproveCommand docSaveAttachDs;
    private final SeekCommand docDeleteAttachDs;
    private final ToggleCommand docSaveRecipientsDs;
    private final GenreCountQuery docMetaDs;
    private final FilterServiceContract cacheableDocsDs;
    private final SearchApi docUnreadCountDs;
    private final EnableCommand docReadDs;
    private final ShutdownCommand docDeleteDs;
    private final RenameCommand docMarkDs;
    /**
     * Unlike the other sources, which come from the api package, the attachment-as-file source is
     * a FileDownloader from app.remote.
     */
    private final FileDownloader docAttachAsFileDs;
    private final MuteCommand docEmailDs;
    private final CountByGenreQuery docSignByCloudSignDs;
    private final ReviewListQuery transactionExecuteDs;
    /**
     * documentPrerequisites, operationDocContent, removeClientComment and setClientComment lack
     * the Ds suffix the other fields carry, and their getters use these field names as they stand.
     */
    private final SingleSeriesQuery documentPrerequisites;
    private final OpenCommand changeDocStatusDs;
    private final CrewQuery operationDocContent;
    private final RetryCommand removeClientComment;
    private final HideCommand setClientComment;

    /**
     * Arguments are checked in declaration order, and the first null throws an exception naming
     * that parameter. This happens before any field is assigned, so no partly built object
     * escapes.
     */
    public DocumentDataSources(LimitApi docsDs, LayoutServiceContract cacheableDocsFromIdsDs, CategoryQuery docDs, DetailQuery docNewDs, PaymentInfoApi docValidateDs, SeriesQuery docSaveDs, ApproveCommand docSaveAttachDs, SeekCommand docDeleteAttachDs, ToggleCommand docSaveRecipientsDs, GenreCountQuery docMetaDs, FilterServiceContract cacheableDocsDs, SearchApi docUnreadCountDs, EnableCommand docReadDs, ShutdownCommand docDeleteDs, RenameCommand docMarkDs, FileDownloader docAttachAsFileDs, MuteCommand docEmailDs, CountByGenreQuery docSignByCloudSignDs, ReviewListQuery transactionExecuteDs, SingleSeriesQuery documentPrerequisites, OpenCommand changeDocStatusDs, CrewQuery operationDocContent, RetryCommand removeClientComment, HideCommand setClientComment) {
        Intrinsics.checkNotNullParameter(docsDs, "docsDs");
        Intrinsics.checkNotNullParameter(cacheableDocsFromIdsDs, "cacheableDocsFromIdsDs");
        Intrinsics.checkNotNullParameter(docDs, "docDs");
        Intrinsics.checkNotNullParameter(docNewDs, "docNewDs");
        Intrinsics.checkNotNullParameter(docValidateDs, "docValidateDs");
        Intrinsics.checkNotNullParameter(docSaveDs, "docSaveDs");
        Intrinsics.checkNotNullParameter(docSaveAttachDs, "docSaveAttachDs");
        Intrinsics.checkNotNullParameter(docDeleteAttachDs, "docDeleteAttachDs");
        Intrinsics.checkNotNullParameter(docSaveRecipientsDs, "docSaveRecipientsDs");
        Intrinsics.checkNotNullParameter(docMetaDs, "docMetaDs");
        Intrinsics.checkNotNullParameter(cacheableDocsDs, "cacheableDocsDs");
        Intrinsics.checkNotNullParameter(docUnreadCountDs, "docUnreadCountDs");
        Intrinsics.checkNotNullParameter(docReadDs, "docReadDs");
        Intrinsics.checkNotNullParameter(docDeleteDs, "docDeleteDs");
        Intrinsics.checkNotNullParameter(docMarkDs, "docMarkDs");
        Intrinsics.checkNotNullParameter(docAttachAsFileDs, "docAttachAsFileDs");
        Intrinsics.checkNotNullParameter(docEmailDs, "docEmailDs");
        Intrinsics.checkNotNullParameter(docSignByCloudSignDs, "docSignByCloudSignDs");
        Intrinsics.checkNotNullParameter(transactionExecuteDs, "transactionExecuteDs");
        Intrinsics.checkNotNullParameter(documentPrerequisites, "documentPrerequisites");
        Intrinsics.checkNotNullParameter(changeDocStatusDs, "changeDocStatusDs");
        Intrinsics.checkNotNullParameter(operationDocContent, "operationDocContent");
        Intrinsics.checkNotNullParameter(removeClientComment, "removeClientComment");
        Intrinsics.checkNotNullParameter(setClientComment, "setClientComment");
        // Assignments come only after all checks pass, so every field receives a non-null value.
        this.docsDs = docsDs;
        this.cacheableDocsFromIdsDs = cacheableDocsFromIdsDs;
        this.docDs = docDs;
        this.docNewDs = docNewDs;
        this.docValidateDs = docValidateDs;
        this.docSaveDs = docSaveDs;
        this.docSaveAttachDs = docSaveAttachDs;
        this.docDeleteAttachDs = docDeleteAttachDs;
        this.docSaveRecipientsDs = docSaveRecipientsDs;
        this.docMetaDs = docMetaDs;
        this.cacheableDocsDs = cacheableDocsDs;
        this.docUnreadCountDs = docUnreadCountDs;
        this.docReadDs = docReadDs;
        this.docDeleteDs = docDeleteDs;
        this.docMarkDs = docMarkDs;
        this.docAttachAsFileDs = docAttachAsFileDs;
        this.docEmailDs = docEmailDs;
        this.docSignByCloudSignDs = docSignByCloudSignDs;
        this.transactionExecuteDs = transactionExecuteDs;
        this.documentPrerequisites = documentPrerequisites;
        this.changeDocStatusDs = changeDocStatusDs;
        this.operationDocContent = operationDocContent;
        this.removeClientComment = removeClientComment;
        this.setClientComment = setClientComment;
    }

    /**
     * Getters appear in a different order from the fields, which has no effect because each simply
     * returns its stored reference.
     */
    @Override
    public LimitApi getDocs() {
        return this.docsDs;
    }

    /**
     * getDocNew and getDoc return different objects of different types, DetailQuery and
     * CategoryQuery, so creating and fetching a document go through separate sources.
     */
    @Override
    public DetailQuery getDocNew() {
        return this.docNewDs;
    }

    @Override
    public CrewQuery getOperationDocContent() {
        return this.operationDocContent;
    }

    @Override
    public SeekCommand getDocDeleteAttach() {
        return this.docDeleteAttachDs;
    }

    @Override
    public SeriesQuery getDocSave() {
        return this.docSaveDs;
    }

    @Override
    public CategoryQuery getDoc() {
        return this.docDs;
    }

    @Override
    public SearchApi getDocUnreadCount() {
        return this.docUnreadCountDs;
    }

    @Override
    public MuteCommand getDocEmail() {
        return this.docEmailDs;
    }

    @Override
    public EnableCommand getDocRead() {
        return this.docReadDs;
    }

    @Override
    public ApproveCommand getDocSaveAttach() {
        return this.docSaveAttachDs;
    }

    @Override
    public RenameCommand getDocMark() {
        return this.docMarkDs;
    }

    @Override
    public HideCommand getSetClientComment() {
        return this.setClientComment;
    }

    @Override
    public OpenCommand getChangeDocStatus() {
        return this.changeDocStatusDs;
    }

    /**
     * Document deletion and attachment deletion are separate objects: this ShutdownCommand versus
     * the SeekCommand returned by getDocDeleteAttach.
     */
    @Override
    public ShutdownCommand getDocDelete() {
        return this.docDeleteDs;
    }

    @Override
    public SingleSeriesQuery getDocumentPrerequisites() {
        return this.documentPrerequisites;
    }

    @Override
    public RetryCommand getRemoveClientComment() {
        return this.removeClientComment;
    }

    /**
     * Returns the from-ids service contract. getCacheableDocs returns a separate object of a
     * different type, FilterServiceContract.
     */
    @Override
    public LayoutServiceContract getCacheableDocsFromIds() {
        return this.cacheableDocsFromIdsDs;
    }

    @Override
    public GenreCountQuery getDocMeta() {
        return this.docMetaDs;
    }

    @Override
    public FilterServiceContract getCacheableDocs() {
        return this.cacheableDocsDs;
    }

    @Override
    public CountByGenreQuery getDocSignByCloudSign() {
        return this.docSignByCloudSignDs;
    }

    @Override
    public ReviewListQuery getTransactionExecute() {
        return this.transactionExecuteDs;
    }

    @Override
    public ToggleCommand getDocSaveRecipients() {
        return this.docSaveRecipientsDs;
    }

    @Override
    public PaymentInfoApi getDocValidate() {
        return this.docValidateDs;
    }

    @Override
    public FileDownloader getDocAttachAsFile() {
        return this.docAttachAsFileDs;
    }
}
