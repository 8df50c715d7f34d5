/*
 * Carries a document type, a document id and comment text, all required, as an immutable value
 * with field-based equality.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * Запрос на проставку клиентского комментария
 */
public final class SetClientCommentRequest {

    private final String docType;
    private final String docId;
    private final String comment;

    /**
     * Null for any of the three arguments throws before assignment; an empty comment string is
     * accepted, since only null is checked.
     */
    public SetClientCommentRequest(String docType, String docId, String comment) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.docType = docType;
        this.docId = docId;
        this.comment = comment;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getDocType() {
        return this.docType;
    }

    /**
     * Compares docType, docId and comment in that order and stops at the first mismatch; all three
     * must be equal, so changing only the comment gives a different request.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetClientCommentRequest)) {
            return false;
        }
        SetClientCommentRequest setClientCommentRequest = (SetClientCommentRequest) obj;
        if (!Intrinsics.areEqual(this.docType, setClientCommentRequest.docType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docId, setClientCommentRequest.docId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, setClientCommentRequest.comment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: docType "a", docId "b" and comment "c" give ((97 * 31 + 98) * 31) + 99 = 3105 *
        // 31 + 99 = 96354.
        return (((this.docType.hashCode() * 31) + this.docId.hashCode()) * 31) + this.comment.hashCode();
    }

    @Override
    public String toString() {
        return "SetClientCommentRequest(docType=" + this.docType + ", docId=" + this.docId + ", comment=" + this.comment + ")";
    }
}
