/*
 * Full document-save request. It holds the document type alongside the body fields, and toBody
 * turns it into a DocSaveBody payload. That conversion drops the type, which remains available
 * through getType, and replaces the DocumentKind with its string value. Equality, hashCode and
 * toString cover all ten fields.
 */
package app.request;

import java.util.List;
import java.util.Map;

import app.request.DocSaveBody.LinkedDocumentInfo;
import app.request.DocSaveBody.SaveAttachRequest;

import kotlin.jvm.internal.Intrinsics;

public final class DocSaveRequest implements ApiRequest {
    public static final int $stable = 8;
    private final String type;
    private final Map<String, Object> content;
    private final String docId;
    private final Boolean pattern;
    private final String clientComment;
    private final List<Object> observeAddresses;
    private final LinkedDocumentInfo linkedDocument;
    private final SaveAttachRequest attachment;
    private final DocumentKind contentType;
    private final Map<String, String> extContent;
    public DocSaveRequest(String type, Map<String, ? extends Object> content, String docId, Boolean pattern, String clientComment, List<Object> observeAddresses, LinkedDocumentInfo linkedDocument, SaveAttachRequest attachment, DocumentKind contentType, Map<String, String> extContent) {
        // type, content, observeAddresses and contentType must be non-null. docId, pattern,
        // clientComment, linkedDocument, attachment and extContent may be null.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(observeAddresses, "observeAddresses");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        this.type = type;
        // Unchecked cast of the wildcard map; the caller's map instance is the one stored.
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
     * Each call builds a new body from the current fields. The map, list and nested objects are
     * passed by reference, so body and request share them.
     */
    public final DocSaveBody toBody() {
        // contentType.getValue() relies on the constructor having rejected a null contentType.
        return new app.request.DocSaveBody(this.content, this.docId, this.pattern, this.clientComment, this.observeAddresses, this.linkedDocument, this.attachment, this.contentType.getValue(), this.extContent);
    }

    public final String getType() {
        return this.type;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DocSaveRequest)) return false;
        DocSaveRequest request = (DocSaveRequest)other;
        if (!Intrinsics.areEqual(this.type, request.type)) return false;
        if (!Intrinsics.areEqual(this.content, request.content)) return false;
        if (!Intrinsics.areEqual((Object)this.docId, (Object)request.docId)) return false;
        if (!Intrinsics.areEqual((Object)this.pattern, (Object)request.pattern)) return false;
        if (!Intrinsics.areEqual((Object)this.clientComment, (Object)request.clientComment)) return false;
        if (!Intrinsics.areEqual(this.observeAddresses, request.observeAddresses)) return false;
        if (!Intrinsics.areEqual((Object)this.linkedDocument, (Object)request.linkedDocument)) return false;
        if (!Intrinsics.areEqual((Object)this.attachment, (Object)request.attachment)) return false;
        // contentType is compared by reference, while every other field goes through null-tolerant
        // equals.
        if (this.contentType != request.contentType) return false;
        if (!Intrinsics.areEqual(this.extContent, request.extContent)) return false;
        return true;
    }

    /**
     * Folds the ten field hashes in declaration order as result = result*31 + h(field), with 0 for
     * each nullable field that is null. n2 and n3 only hold intermediate products. Example with
     * all six nullable fields null: after hash(type)*31 + hash(content), each of docId, pattern
     * and clientComment multiplies by 31 and adds 0 before observeAddresses is added.
     */
    public int hashCode() {
        int result = this.type.hashCode();
        result = result * 31 + this.content.hashCode();
        int n2 = result * 31;
        int n3 = this.docId != null ? this.docId.hashCode() : 0;
        result = n2 + n3;
        n3 = result * 31;
        n2 = this.pattern != null ? this.pattern.hashCode() : 0;
        result = n3 + n2;
        n2 = result * 31;
        n3 = this.clientComment != null ? this.clientComment.hashCode() : 0;
        result = n2 + n3;
        result = result * 31 + this.observeAddresses.hashCode();
        n3 = result * 31;
        n2 = this.linkedDocument != null ? this.linkedDocument.hashCode() : 0;
        result = n3 + n2;
        n2 = result * 31;
        n3 = this.attachment != null ? this.attachment.hashCode() : 0;
        result = n2 + n3;
        result = result * 31 + this.contentType.hashCode();
        n3 = result * 31;
        n2 = this.extContent != null ? this.extContent.hashCode() : 0;
        result = n3 + n2;
        return result;
    }

    public String toString() {
        return "DocSaveRequest(type=" + this.type + ", content=" + this.content + ", docId=" + this.docId + ", pattern=" + this.pattern + ", clientComment=" + this.clientComment + ", observeAddresses=" + this.observeAddresses + ", linkedDocument=" + this.linkedDocument + ", attachment=" + this.attachment + ", contentType=" + this.contentType + ", extContent=" + this.extContent + ")";
    }
}
