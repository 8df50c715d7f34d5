/*
 * Drives the payment document wizard by composing use cases and model sources into Rx Singles and
 * Completables: creating drafts and documents, previewing with validation, signing, loading,
 * looking up status and metadata, and fetching recent recipients. Draft creation and preview both
 * pass through prepareContent, which asks the details use case for a fresh number and date for the
 * payer and merges them into a copy of the caller's content. For "cash_request" it also turns the
 * DETAILS JSON text into a list of maps. Loading an existing document or starting a new one ends
 * in a DocInfo, built by the loaded-document or new-document mapper. Beyond final references to
 * its collaborators, the service keeps no state of its own.
 */
package app.documents3;

import api.response.DocMetaResponse;
import api.response.RecentRecipientResponse;

import app.account.ClientInfo;
import app.account.types.SignMode;
import app.account.types.ThesaurusKey;
import app.data.api.PaymentApi;
import app.docs.recall.DocumentFetchUseCase;
import app.docs.usecase.DocumentByIdUseCase;
import app.docs.usecase.DocumentDetailsUseCase;
import app.docsign.SignTransactionUseCase;
import app.documents.GetClientInfoUseCase;
import app.documents.SaveDocumentUseCase;
import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;
import app.document.status.DeliveryDocTypes;
import app.document.status.DocumentMode;
import app.document.status.ValidationResult;
import app.document.status.DocumentStatus;
import app.model.ModelSource;
import app.model.NodeSource;
import app.model.RegistrySource;
import app.request.DocMetaRequest;
import app.request.DocumentIdRequest;
import app.request.DocumentKind;
import app.request.DocumentRefRequest;
import app.scenario.usecase.ObservableUseCase;

import app.base.BaseRepository;

import kotlin.collections.MapsKt;

import document.DocFieldMeta;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.TuplesKt;
import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.text.StringsKt;

public final class DocumentWizardService extends BaseRepository implements PaymentApi {
    private final GetClientInfoUseCase clientInfoUseCase;
    /**
     * Consulted only by isPaymentAllowed, to check whether a stored sign key exists.
     */
    private final FingerprintSignKeyHandler fingerprintPasswordInteractor;
    private final DocumentByIdUseCase loadDocUseCase;
    /**
     * Issues the number and date for new documents; used both by prepareContent and by
     * calculateCommission for documents without an id.
     */
    private final DocumentDetailsUseCase newDocContentUseCase;
    private final DocumentFetchUseCase validateDocUseCase;
    private final SaveDocumentUseCase docSaveUseCase;
    private final NodeSource thesaurusRepository;
    private final ModelSource contractorsRepository;
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    private final SignTransactionUseCase saveAndSignDocumentUseCase;
    private final RegistrySource docRepository;

    public DocumentWizardService(GetClientInfoUseCase getClientInfoUseCase,
                                 FingerprintSignKeyHandler setFingerprintEsPasswordInteractor,
                                 DocumentByIdUseCase loadDocUseCase,
                                 DocumentDetailsUseCase getNewDocContentUseCase,
                                 DocumentFetchUseCase validateDocUseCase,
                                 SaveDocumentUseCase docSaveUseCase,
                                 NodeSource thesaurusRepository,
                                 ModelSource contractorsRepository,
                                 DocumentAccessUseCase checkDocumentRightUseCase,
                                 SignTransactionUseCase saveAndSignDocumentUseCase,
                                 RegistrySource docRepository) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(loadDocUseCase, "loadDocUseCase");
        Intrinsics.checkNotNullParameter(getNewDocContentUseCase, "getNewDocContentUseCase");
        Intrinsics.checkNotNullParameter(validateDocUseCase, "validateDocUseCase");
        Intrinsics.checkNotNullParameter(docSaveUseCase, "docSaveUseCase");
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(contractorsRepository, "contractorsRepository");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(saveAndSignDocumentUseCase, "saveAndSignDocumentUseCase");
        Intrinsics.checkNotNullParameter(docRepository, "docRepository");
        this.clientInfoUseCase = getClientInfoUseCase;
        this.fingerprintPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.loadDocUseCase = loadDocUseCase;
        this.newDocContentUseCase = getNewDocContentUseCase;
        this.validateDocUseCase = validateDocUseCase;
        this.docSaveUseCase = docSaveUseCase;
        this.thesaurusRepository = thesaurusRepository;
        this.contractorsRepository = contractorsRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.saveAndSignDocumentUseCase = saveAndSignDocumentUseCase;
        this.docRepository = docRepository;
    }

    /**
     * Builds the content to save or validate. It requests new-document details for the type and
     * payer, then copies the caller's map and overwrites NUM_DOC and DATE_DOC; the copy is made in
     * the map step, so it happens only after the details arrive.
     */
    private final Single<Map<String, Object>> prepareContent(final String docType, final Map<String, ? extends Object> content, final DocumentMode mode) {
        // Payer BIC and account are passed only when they are strings; any other value, or a
        // missing key, becomes null in the details request.
        Object payerBankBic = content.get("PAYER_BANK_BIC");
        Object payerAccount = content.get("PAYER_ACCOUNT");
        Single<Map<String, String>> newDocContent = (Single) newDocContentUseCase.observable(
                new DocumentDetailsUseCase.DocumentDetailsParam(docType, payerBankBic instanceof String ? (String) payerBankBic : null,
                        payerAccount instanceof String ? (String) payerAccount : null));

        Function1<Map<String, String>, Map<String, Object>> mapper = new Function1<Map<String, String>, Map<String, Object>>() {
            @Override
            public final Map<String, Object> invoke(Map<String, String> newDocContent) {
                Intrinsics.checkNotNullParameter(newDocContent, "newDocContent");
                // Working on a copy leaves the caller's content map unmodified.
                Map<String, Object> contentMap = MapsKt.toMutableMap(content);
                // In EDIT mode the document keeps its own number (null if the content had none);
                // otherwise the freshly issued number replaces it. DATE_DOC is always taken from
                // the new details, even when editing.
                contentMap.put("NUM_DOC", mode == DocumentMode.EDIT ? content.get("NUM_DOC") : newDocContent.get("NUM_DOC"));
                contentMap.put("DATE_DOC", newDocContent.get("DATE_DOC"));
                if (Intrinsics.areEqual(docType, "cash_request")) {
                    // Only cash requests get DETAILS rewritten, from JSON text into a list of
                    // maps. A parse failure is thrown inside the map step, so the returned Single
                    // fails.
                    contentMap.put("DETAILS", mapDetails(contentMap));
                }
                return contentMap;
            }
        };
        Single<Map<String, Object>> result = newDocContent.map(mapper::invoke);
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    /**
     * Shared by createPayment and createScheduledPayment. The save runs inside flatMap, so it
     * starts only after the content has been emitted, and any failure in preparation reaches the
     * subscriber without a save.
     */
    private final Single<Long> createDocument(String docType, String docId, Map<String, ? extends Object> content, HashMap<String, String> attach, DocumentKind docKind, DocumentMode mode, String comment, final boolean isPattern) {
        Single<Map<String, Object>> contentObs;
        // Only DRAFT documents get prepared content with a new number and date; any other kind is
        // saved exactly as given, wrapped in Single.just.
        if (docKind == DocumentKind.DRAFT) {
            contentObs = prepareContent(docType, content, mode);
        } else {
            Object value = Single.just(content);
            Intrinsics.checkNotNull(value);
            contentObs = (Single<Map<String, Object>>) value;
        }

        Function1<Map<String, Object>, SingleSource<? extends Long>> saver = new Function1<Map<String, Object>, SingleSource<? extends Long>>() {
            @Override
            public final SingleSource<? extends Long> invoke(Map<String, Object> preparedContent) {
                Intrinsics.checkNotNullParameter(preparedContent, "preparedContent");
                ObservableUseCase observableUseCase = DocumentWizardService.this.docSaveUseCase;
                // When isPattern is true, the kind is forced to PATTERN whatever docKind says; the
                // type, id, comment and attachments pass through unchanged.
                return observableUseCase.observable(new SaveDocumentUseCase.SaveDocumentParam(docType, preparedContent, isPattern ? DocumentKind.PATTERN : docKind, null, isPattern, comment, docId, null, null, attach, 392, null));
            }
        };
        Single<Long> result = contentObs.flatMap(saver::invoke);
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }

    @Override
    public Single<Long> createPayment(String docType, String docId, Map<String, ? extends Object> content, HashMap<String, String> attach, DocumentMode mode, String clientComment) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(clientComment, "clientComment");
        // Always saved as a DRAFT and never as a pattern, so the number and date come from
        // prepareContent.
        return createDocument(docType, docId, content, attach, DocumentKind.DRAFT, mode, clientComment, false);
    }

    @Override
    public boolean isPaymentAllowed(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // A synchronous check that a stored sign key exists for keyId.
        return fingerprintPasswordInteractor.exists(keyId);
    }

    @Override
    public Single<ClientInfo> getPaymentSettings() {
        // Calls the client info use case with its default parameter.
        return ObservableUseCase.observable$default(clientInfoUseCase, null, 1, null);
    }

    @Override
    public Single<Long> createScheduledPayment(String docType, String docId, Map<String, ? extends Object> content, HashMap<String, String> attach, DocumentMode mode, String clientComment, boolean pattern) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(clientComment, "clientComment");
        // Saved as DOCUMENT kind, so the content skips prepareContent and keeps its own number and
        // date; passing pattern as true saves it as a PATTERN instead.
        return createDocument(docType, docId, content, attach, DocumentKind.DOCUMENT, mode, clientComment, pattern);
    }

    @Override
    public Single<Pair<ValidationResult, Map<String, Object>>> previewPayment(String docType, String docId, Map<String, ? extends Object> content, boolean validate, DocumentMode mode) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        // Preview prepares the content in every mode, so validation sees the same numbering and
        // date that a draft would get.
        Single<Map<String, Object>> contentObs = prepareContent(docType, content, mode);
        Function1<Map<String, Object>, SingleSource<? extends Pair<ValidationResult, Map<String, Object>>>> validator = new Function1<Map<String, Object>, SingleSource<? extends Pair<ValidationResult, Map<String, Object>>>>() {

            @Override
            public final SingleSource<? extends Pair<ValidationResult, Map<String, Object>>> invoke(final Map<String, Object> preparedContent) {
                Intrinsics.checkNotNullParameter(preparedContent, "preparedContent");
                DocumentFetchUseCase documentFetchUseCase = validateDocUseCase;
                String str = docId;
                // A docId that is null or not a whole number is sent as null. For example, "123"
                // becomes 123L, while "abc" becomes null.
                Long parsedDocId = str != null ? StringsKt.toLongOrNull(str) : null;
                return (SingleSource) documentFetchUseCase.observable(new DocumentFetchUseCase.Param(docType, preparedContent, validate, parsedDocId));
            }

        };
        Single<Pair<ValidationResult, Map<String, Object>>> result = contentObs.flatMap(validator::invoke);
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }

    @Override
    public Single<app.document.status.ClientInfo> findPayment(String docId, String docType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Argument order differs: findPayment takes the id first, but the parameter takes the type
        // first.
        return loadDocUseCase.observable(new DocumentByIdUseCase.DocumentByIdParam(docType, docId));
    }

    @Override
    public Single<Pair<DocumentStatus, String>> submitPayment(String docType, String docId, Map<String, ? extends Object> docContent, HashMap<String, String> attach, String clientComment, String signKeyId, Long externalId, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docContent, "docContent");
        Intrinsics.checkNotNullParameter(clientComment, "clientComment");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        // Signing receives the raw content, not prepareContent output. The key type text is
        // converted by SignMode.fromValue, and Single.wrap adapts the returned source into a
        // Single.
        return Single.wrap((SingleSource) saveAndSignDocumentUseCase.observable(new SignTransactionUseCase.SignTransactionParams(docType, docId, docContent, attach, null, clientComment, signKeyId, externalId, signKeyPassword, signKeyStorageType, SignMode.Companion.fromValue(signKeyType), null, false, 6160, null)));
    }

    @Override
    public Single<Boolean> verifyAccess(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // Builds the same access parameter as DocumentSupportService.hasPermission.
        return checkDocumentRightUseCase.observable(new DocumentAccessUseCase.Param(docType, docRightType, null, 4, null));
    }

    @Override
    public Single<RecentRecipientResponse> getPaymentTemplates(Map<String, ? extends Object> content) {
        Intrinsics.checkNotNullParameter(content, "content");
        // Each recipient field is converted with String.valueOf, so a missing key is sent as the
        // text "null" rather than being left out.
        Single<RecentRecipientResponse> templates = (Single<RecentRecipientResponse>) (Single) thesaurusRepository.thesaurusSource().execute(
                new DocumentRefRequest(
                        ThesaurusKey.WEBLITE_RECENT_RECIPIENT.getThesaurusName()
                        , MapsKt.mapOf(
                                TuplesKt.to("RCPT_ACCOUNT", String.valueOf(content.get("RCPT_ACCOUNT"))),
                                TuplesKt.to("RCPT_BANK_BIC", String.valueOf(content.get("RCPT_BANK_BIC"))),
                                TuplesKt.to("RCPT_INN", String.valueOf(content.get("RCPT_INN"))),
                                TuplesKt.to("RCPT_NAME", String.valueOf(content.get("RCPT_NAME")))
                        ), null, 4, null));
        Function1<Object, Unit> onSuccess = new Function1<Object, Unit>() {
            public final void clearRecipients(RecentRecipientResponse it) {
                // Runs only after a successful fetch and clears the filtered thesaurus data
                // source; on error nothing is cleared.
                thesaurusRepository.getCacheableFilteredThesaurusDs().clear();
            }

            @Override
            public Unit invoke(Object o) {
                clearRecipients((RecentRecipientResponse) o);
                return Unit.INSTANCE;
            }

        };
        Single<RecentRecipientResponse> result = templates.doOnSuccess(onSuccess::invoke);
        Intrinsics.checkNotNullExpressionValue(result, "doOnSuccess(...)");
        return result;
    }

    @Override
    public Completable cancelPayment(long documentId) {
        // The Completable comes straight from the contractors model source's document-id source,
        // with nothing clearing any data source afterwards.
        return contractorsRepository.documentIdSource().execute(new DocumentIdRequest(documentId));
    }

    @Override
    public Single<Triple<Map<String, DocFieldMeta>, Boolean, String>> getPaymentFees(String docType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Single<Triple<Map<String, DocFieldMeta>, Boolean, String>> result = ((Single<DocMetaResponse>) docRepository.metaSource().execute(
                new DocMetaRequest(DeliveryDocTypes.DefaultFormatResolver.resolve(docType))))
                        .map(DocMetaMapper.INSTANCE::invoke);
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    public Single<DocInfo> calculateCommission(String docType, String docId, HashMap<String, String> attach, DocumentMode mode) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Single<DocInfo> found = null;
        // With an id, the saved document is loaded and mapped by LoadedDocInfoMapper, which
        // applies the attachments and the mode.
        if (docId != null) {
            LoadedDocInfoMapper loadedMapper = new LoadedDocInfoMapper(attach, mode);
            Single<DocInfo> contentObs = findPayment(docId, docType).map(loadedMapper::invoke);
            found = contentObs;
        }
        // found is null exactly when docId was null, so new documents start from fresh details
        // with no payer BIC or account, and the mode is not used.
        if (found == null) {
            Single<Map<String, String>> newDocContent = (Single) newDocContentUseCase.observable(new DocumentDetailsUseCase.DocumentDetailsParam(docType, null, null, 6, null));
            NewDocInfoMapper newMapper = new NewDocInfoMapper(attach);
            Single<DocInfo> byComposite = newDocContent.map(newMapper::invoke);
            Intrinsics.checkNotNullExpressionValue(byComposite, "map(...)");
            found = byComposite;
        }
        return found;
    }

    @Override
    public Single<DocumentStatus> getPaymentStatus(String docType, String docId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        // Loads the whole document and keeps only its status.
        Single<DocumentStatus> result = findPayment(docId, docType).map(DocStatusMapper.INSTANCE::invoke);
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    /**
     * Parses the DETAILS value as a JSON array of objects, each needing CODE, DESCRIPTION and
     * AMOUNT, into a list of string maps in the same order. Because String.valueOf is used, a
     * missing DETAILS is parsed as the text "null", which is not an array and throws.
     */
    private final List<Map<String, String>> mapDetails(Map<String, ? extends Object> content) {
        try {
            JSONArray jArr = new JSONArray(String.valueOf(content.get("DETAILS")));
            List<Map<String, String>> result = new ArrayList<>();
            for (int i = 0; i < jArr.length(); i++) {
                // Example: a single detail with AMOUNT 500, a CASH_SUM of 700 and
                // SYMBOL_LIST_ENABLE not "true" yields AMOUNT "700". With two details, each keeps
                // its own AMOUNT.
                JSONObject jObj = jArr.getJSONObject(i);
                // A single detail line takes the whole cash sum unless the symbol list is enabled
                String amount = (Boolean.parseBoolean(String.valueOf(content.get("SYMBOL_LIST_ENABLE"))) || jArr.length() != 1) ? jObj.get("AMOUNT").toString() : String.valueOf(content.get("CASH_SUM"));
                result.add(MapsKt.mutableMapOf(
                        TuplesKt.to("CODE", jObj.get("CODE").toString()),
                        TuplesKt.to("DESCRIPTION", jObj.get("DESCRIPTION").toString()),
                        TuplesKt.to("AMOUNT", amount))
                );
            }
            return result;
        } catch (Throwable thrown) {
            // Any failure, including a missing key in a detail object, is rethrown unchanged;
            // inside prepareContent's map step it fails the Single.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception (such as a JSON parse error) without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast do nothing at run time, so the original throwable is
        // thrown as it is and no return value is ever produced.
        throw (T) thrown;
    }

    /**
     * The result of calculateCommission. Content and comment are non-null while status may be
     * null; equals and hashCode both use all three fields.
     */
    public static final class DocInfo {
        private final Map<String, String> content;
        private final String clientComment;
        private final DocumentStatus docStatus;

        public DocInfo(Map<String, String> content, String clientComment, DocumentStatus docStatus) {
            Intrinsics.checkNotNullParameter(content, "content");
            Intrinsics.checkNotNullParameter(clientComment, "clientComment");
            this.content = content;
            this.clientComment = clientComment;
            this.docStatus = docStatus;
        }

        public final Map<String, String> getContent() {
            return this.content;
        }

        public final String getClientComment() {
            return this.clientComment;
        }

        /**
         * Returns the very same map instance as getContent.
         */
        public final Map<String, String> getContentAlias() {
            return this.content;
        }

        public final DocumentStatus getDocStatus() {
            return this.docStatus;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DocInfo)) return false;
            DocInfo that = (DocInfo) other;
            if (!Intrinsics.areEqual(this.content, that.content)) return false;
            if (!Intrinsics.areEqual(this.clientComment, that.clientComment)) return false;
            if (!Intrinsics.areEqual(this.docStatus, that.docStatus)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = content.hashCode();
            result = 31 * result + clientComment.hashCode();
            // A null status adds 0 to the hash, which agrees with equals treating two null
            // statuses as equal.
            result = 31 * result + (docStatus == null ? 0 : docStatus.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "DocInfo(content=" + content + ", clientComment=" + clientComment + ", docStatus=" + docStatus + ")";
        }
    }
}
