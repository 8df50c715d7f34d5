/*
 * Payload form of a document save. DocSaveRequest.toBody fills it with every request field except
 * the type, passing the content kind as its string value. The two nested classes describe an
 * optional linked document and an optional attachment. Both compare all of their fields with
 * null-tolerant equality and fold the field hashes with multiplier 31, using 0 for null. The outer
 * class keeps its values without accessors, equals or hashCode.
 */
package app.request;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Объект, из которого формируется тело запроса [DocSaveRequest.toBody]
 */
public final class DocSaveBody {
    private final Map<String, Object> content;
    private final String docId;
    private final Boolean pattern;
    private final String clientComment;
    private final List<Object> observeAddresses;
    private final LinkedDocumentInfo linkedDocument;
    private final SaveAttachRequest attachment;
    private final String contentType;
    private final Map<String, String> extContent;
    public DocSaveBody(Map<String, ? extends Object> content, String docId, Boolean pattern, String clientComment, List<Object> observeAddresses, LinkedDocumentInfo linkedDocument, SaveAttachRequest attachment, String contentType, Map<String, String> extContent) {
        // Only content, observeAddresses and contentType are required; the other six parameters
        // may be null.
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(observeAddresses, "observeAddresses");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        // The wildcard map is cast, unchecked, to Map<String, Object>. The same instance is kept,
        // so later changes made through the caller's reference show through here.
        this.content = (Map<String, Object>) content;
        this.docId = docId;
        this.pattern = pattern;
        this.clientComment = clientComment;
        this.observeAddresses = observeAddresses;
        this.linkedDocument = linkedDocument;
        this.attachment = attachment;
        this.contentType = contentType;
        this.extContent = extContent;
    }
    /**
     * Both docId and docType may be null, since neither is checked.
     */
    public static final class LinkedDocumentInfo {
        private final String docId;
        private final String docType;

        /**
         * Arguments come as (docType, docId), the reverse of the field declaration order, so
         * callers must pass the type first.
         */
        public LinkedDocumentInfo(String docType, String docId) {
            this.docType = docType;
            this.docId = docId;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof app.request.DocSaveBody.LinkedDocumentInfo)) return false;
            app.request.DocSaveBody.LinkedDocumentInfo info = (app.request.DocSaveBody.LinkedDocumentInfo)other;
            if (!Intrinsics.areEqual((Object)this.docType, (Object)info.docType)) return false;
            if (!Intrinsics.areEqual((Object)this.docId, (Object)info.docId)) return false;
            return true;
        }

        /**
         * Example: docType null and docId "7" gives 0*31 + "7".hashCode() = 55.
         */
        public int hashCode() {
            int result = this.docType != null ? this.docType.hashCode() : 0;
            result = result * 31 + (this.docId != null ? this.docId.hashCode() : 0);
            return result;
        }

        public String toString() {
            return "LinkedDocumentInfo(docType=" + this.docType + ", docId=" + this.docId + ")";
        }
    }

    /**
     * Attachment description in which every field may be null. The content map is compared by Map
     * equality.
     */
    public static final class SaveAttachRequest {
        private final String attachType;
        private final String attachName;
        private final Map<String, String> content;
        public SaveAttachRequest(String attachType, String attachName, Map<String, String> content) {
            this.attachType = attachType;
            this.attachName = attachName;
            this.content = content;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof app.request.DocSaveBody.SaveAttachRequest)) return false;
            app.request.DocSaveBody.SaveAttachRequest request = (app.request.DocSaveBody.SaveAttachRequest)other;
            if (!Intrinsics.areEqual((Object)this.attachType, (Object)request.attachType)) return false;
            if (!Intrinsics.areEqual((Object)this.attachName, (Object)request.attachName)) return false;
            if (!Intrinsics.areEqual(this.content, request.content)) return false;
            return true;
        }

        /**
         * Folds type, name and content in that order with 0 for any null, covering the same three
         * fields that equals checks.
         */
        public int hashCode() {
            int result = this.attachType != null ? this.attachType.hashCode() : 0;
            result = result * 31 + (this.attachName != null ? this.attachName.hashCode() : 0);
            result = result * 31 + (this.content != null ? this.content.hashCode() : 0);
            return result;
        }

        public String toString() {
            return "SaveAttachRequest(attachType=" + this.attachType + ", attachName=" + this.attachName + ", content=" + this.content + ")";
        }
    }
}
