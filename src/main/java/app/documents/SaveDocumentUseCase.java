/*
 * Saves a document and emits its id through a chained Single. First the parameter's content is
 * adjusted for pattern documents and a save request goes to the repository's request sender. Then
 * DocIdExtractor reduces the response to a Long id, and ConditionalSendMapper may send a follow-up
 * doc-id request before that id is emitted. The repository is shared with ConditionalSendMapper
 * through the static getDocRepository accessor, and SaveDocumentParam carries the ten inputs, with
 * defaults applied by its mask constructor and equality over all ten fields.
 */
package app.documents;

import app.model.RegistrySource;
import app.request.DocSaveBody;
import app.request.DocSaveRequest;
import app.request.DocumentKind;
import app.sbp.remote.RequestSender;
import app.scenario.usecase.ObservableUseCase;
import app.util.StringUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class SaveDocumentUseCase extends ObservableUseCase<Long, SaveDocumentUseCase.SaveDocumentParam> {
    /**
     * Supplies both the save sender used here and the doc-id sender used by ConditionalSendMapper.
     */
    private final RegistrySource docRepository;

    public SaveDocumentUseCase(RegistrySource docRepository) {
        Intrinsics.checkNotNullParameter(docRepository, "docRepository");
        this.docRepository = docRepository;
    }

    /**
     * Static accessor that lets ConditionalSendMapper reach the private repository.
     */
    public static final RegistrySource getDocRepository(SaveDocumentUseCase useCase) {
        return useCase.docRepository;
    }

    /**
     * Adapters used as RxJava lambdas: each rejects a null value, calls the given function and
     * casts its result, to Long for map and to SingleSource for flatMap.
     */
    private static final Long extractDocId(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Long) function.invoke(value);
    }

    private static final SingleSource sendIfNeeded(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) function.invoke(value);
    }

    // A pattern document gets empty date and number fields
    private final Map<String, Object> withDocNumbers(Map<String, ? extends Object> map, Boolean pattern) {
        // Only an explicit Boolean.TRUE triggers the change, and null or FALSE returns the same
        // map instance untouched. When it applies, toMutableMap copies the entries first, so the
        // caller's map, including the one kept in SaveDocumentParam, is not modified, and any
        // existing DATE_DOC and NUM_DOC values are overwritten.
        if (Intrinsics.areEqual(pattern, Boolean.TRUE)) {
            map = MapsKt.toMutableMap(map);
            kotlin.jvm.internal.StringCompanionObject stringCompanion = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
            ((Map) map).put("DATE_DOC", StringUtils.formatEmpty(stringCompanion));
            ((Map) map).put("NUM_DOC", StringUtils.formatEmpty(stringCompanion));
        }
        // Unchecked cast: in the non-pattern case the incoming map is returned as Map<String,
        // Object> without copying.
        return (Map<String, Object>) map;
    }

    @Override
    protected Single<Long> createObservable(SaveDocumentParam param) {
        // A null param goes to the base class's missingParams; the throw after it only runs if
        // that call returns.
        if (param == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        RequestSender sender = this.docRepository.getRequestSender();
        String docType = param.getDocType();
        String docId = param.getDocId();
        // The request carries the pattern-adjusted content, while pattern itself is also forwarded
        // unchanged.
        Map<String, Object> contentToSave = withDocNumbers(param.getContentToSave(), param.getPattern());
        String clientComment = param.getClientComment();
        DocumentKind contentType = param.getContentType();
        DocSaveBody.LinkedDocumentInfo linkedDocument = param.getLinkedDocument();
        List<Object> observeAddresses = param.getObserveAddresses();
        DocSaveBody.SaveAttachRequest attachment = param.getAttachment();
        HashMap<String, String> extContent = param.getExtContent();
        Boolean pattern = param.getPattern();
        // DocSaveRequest takes its arguments in a different order from SaveDocumentParam's
        // constructor (docId third, contentType ninth), so these positions must follow the
        // request's constructor, not the param's.
        Single docIdSingle = (Single) sender.send(new DocSaveRequest(docType, contentToSave, docId, pattern, clientComment, observeAddresses, linkedDocument, attachment, contentType, extContent));
        Function1 docIdExtractor = DocIdExtractor.INSTANCE;
        // Reduces the save response to its Long document id.
        Single map = docIdSingle.map(o -> extractDocId(docIdExtractor, o));
        Function1 conditionalSendMapper = new ConditionalSendMapper(param, this);
        // Runs after the id is known; if the follow-up send fails, that error replaces the id and
        // the Single ends with it.
        Single flatMap = map.flatMap(o -> sendIfNeeded(conditionalSendMapper, o));
        Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
        return flatMap;
    }

    public static final class SaveDocumentParam {
        private final DocSaveBody.SaveAttachRequest attachment;
        /**
         * A null or empty clientComment, together with a non-null docId, is what makes
         * ConditionalSendMapper send the doc-id request after saving.
         */
        private final String clientComment;
        private final Map<String, Object> contentToSave;
        private final DocumentKind contentType;
        /**
         * Forwarded in the save request and, when clientComment is null or empty, also in the
         * follow-up doc-id request.
         */
        private final String docId;
        private final String docType;
        private final HashMap<String, String> extContent;
        private final DocSaveBody.LinkedDocumentInfo linkedDocument;
        private final List<Object> observeAddresses;
        /**
         * Only Boolean.TRUE makes withDocNumbers blank DATE_DOC and NUM_DOC; the value is also
         * forwarded in the request as it stands.
         */
        private final Boolean pattern;

        /**
         * docType, contentToSave, contentType and observeAddresses are required, and the other six
         * may be null. contentToSave is stored as given, not copied.
         */
        public SaveDocumentParam(String docType, Map<String, ? extends Object> contentToSave, DocumentKind contentType, List<Object> observeAddresses, Boolean pattern, String clientComment, String docId, DocSaveBody.LinkedDocumentInfo linkedDocument, DocSaveBody.SaveAttachRequest attachment, HashMap<String, String> extContent) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(contentToSave, "contentToSave");
            Intrinsics.checkNotNullParameter(contentType, "contentType");
            Intrinsics.checkNotNullParameter(observeAddresses, "observeAddresses");
            this.docType = docType;
            this.contentToSave = (Map<String, Object>) contentToSave;
            this.contentType = contentType;
            this.observeAddresses = observeAddresses;
            this.pattern = pattern;
            this.clientComment = clientComment;
            this.docId = docId;
            this.linkedDocument = linkedDocument;
            this.attachment = attachment;
            this.extContent = extContent;
        }

        public SaveDocumentParam(String docType, Map contentToSave, DocumentKind contentType, List observeAddresses, Boolean pattern, String clientComment, String docId, DocSaveBody.LinkedDocumentInfo linkedDocument, DocSaveBody.SaveAttachRequest attachment, HashMap extContent, int mask, DefaultConstructorMarker marker) {
            // Default-argument mask. Bit 4 sets contentType to DocumentKind.DOCUMENT, bit 8 takes
            // observeAddresses from CollectionsKt.emptyList(), and bits 16 through 512 null out pattern through
            // extContent. Mask 12 = 4 + 8 applies only the first two.
            this(docType, contentToSave, (mask & 4) != 0 ? DocumentKind.DOCUMENT : contentType, (mask & 8) != 0 ? CollectionsKt.emptyList() : observeAddresses, (mask & 16) != 0 ? null : pattern, (mask & 32) != 0 ? null : clientComment, (mask & 64) != 0 ? null : docId, (mask & 128) != 0 ? null : linkedDocument, (mask & 256) != 0 ? null : attachment, (mask & 512) != 0 ? null : extContent);
        }

        public final DocSaveBody.SaveAttachRequest getAttachment() {
            return this.attachment;
        }

        public final String getClientComment() {
            return this.clientComment;
        }

        public final Map<String, Object> getContentToSave() {
            return this.contentToSave;
        }

        public final DocumentKind getContentType() {
            return this.contentType;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final HashMap<String, String> getExtContent() {
            return this.extContent;
        }

        public final DocSaveBody.LinkedDocumentInfo getLinkedDocument() {
            return this.linkedDocument;
        }

        public final List<Object> getObserveAddresses() {
            return this.observeAddresses;
        }

        public final Boolean getPattern() {
            return this.pattern;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SaveDocumentParam)) {
                return false;
            }
            SaveDocumentParam saveDocumentParam = (SaveDocumentParam) other;
            // contentType is compared with ==, and the nine other fields use null-aware equality;
            // contentToSave and observeAddresses use their collections' own equals.
            return Intrinsics.areEqual(this.docType, saveDocumentParam.docType) && Intrinsics.areEqual(this.contentToSave, saveDocumentParam.contentToSave) && this.contentType == saveDocumentParam.contentType && Intrinsics.areEqual(this.observeAddresses, saveDocumentParam.observeAddresses) && Intrinsics.areEqual(this.pattern, saveDocumentParam.pattern) && Intrinsics.areEqual(this.clientComment, saveDocumentParam.clientComment) && Intrinsics.areEqual(this.docId, saveDocumentParam.docId) && Intrinsics.areEqual(this.linkedDocument, saveDocumentParam.linkedDocument) && Intrinsics.areEqual(this.attachment, saveDocumentParam.attachment) && Intrinsics.areEqual(this.extContent, saveDocumentParam.extContent);
        }

        @Override
        public int hashCode() {
            // 31-multiplier fold over the ten fields in the order equals checks them; the four
            // required fields always contribute their hashes and each null optional adds 0.
            // Because contentToSave and observeAddresses are hashed by content, changing them
            // after the param is placed in a hash-based collection changes its hash.
            int result = ((((((this.docType.hashCode() * 31) + this.contentToSave.hashCode()) * 31) + this.contentType.hashCode()) * 31) + this.observeAddresses.hashCode()) * 31;
            Boolean pattern = this.pattern;
            int result2 = (result + (pattern == null ? 0 : pattern.hashCode())) * 31;
            String clientComment = this.clientComment;
            int result3 = (result2 + (clientComment == null ? 0 : clientComment.hashCode())) * 31;
            String docId = this.docId;
            int result4 = (result3 + (docId == null ? 0 : docId.hashCode())) * 31;
            DocSaveBody.LinkedDocumentInfo linkedDocument = this.linkedDocument;
            int result5 = (result4 + (linkedDocument == null ? 0 : linkedDocument.hashCode())) * 31;
            DocSaveBody.SaveAttachRequest attachment = this.attachment;
            int result6 = (result5 + (attachment == null ? 0 : attachment.hashCode())) * 31;
            HashMap<String, String> extContent = this.extContent;
            return result6 + (extContent != null ? extContent.hashCode() : 0);
        }

        @Override
        public String toString() {
            String docType = this.docType;
            Map<String, Object> contentToSave = this.contentToSave;
            DocumentKind contentType = this.contentType;
            List<Object> observeAddresses = this.observeAddresses;
            Boolean pattern = this.pattern;
            String clientComment = this.clientComment;
            String docId = this.docId;
            DocSaveBody.LinkedDocumentInfo linkedDocument = this.linkedDocument;
            DocSaveBody.SaveAttachRequest attachment = this.attachment;
            HashMap<String, String> extContent = this.extContent;
            return "Param(docType=" + docType + ", contentToSave=" + contentToSave + ", contentType=" + contentType + ", observeAddresses=" + observeAddresses + ", pattern=" + pattern + ", clientComment=" + clientComment + ", docId=" + docId + ", linkedDocument=" + linkedDocument + ", attachment=" + attachment + ", extContent=" + extContent + ")";
        }
    }
}
