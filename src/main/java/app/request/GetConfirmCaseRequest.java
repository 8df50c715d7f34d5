/*
 * Names one document by type and id, both required strings, as an ApiRequest with value equality
 * over the pair. Here docId is a String, unlike the Long docId in DocumentContentRequest.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class GetConfirmCaseRequest implements ApiRequest {
    public static final int $stable = 0;
    private final String docId;
    private final String docType;

    public GetConfirmCaseRequest(String docType, String docId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        this.docType = docType;
        this.docId = docId;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getDocType() {
        return this.docType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetConfirmCaseRequest)) {
            return false;
        }
        GetConfirmCaseRequest getConfirmCaseRequest = (GetConfirmCaseRequest) obj;
        if (!Intrinsics.areEqual(this.docType, getConfirmCaseRequest.docType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docId, getConfirmCaseRequest.docId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For docType "a" (hash 97) and docId "b" (hash 98) the result is 97 * 31 + 98 = 3105;
        // swapping the two values gives 98 * 31 + 97 = 3135.
        return (this.docType.hashCode() * 31) + this.docId.hashCode();
    }

    @Override
    public String toString() {
        return "GetConfirmCaseRequest(docType=" + this.docType + ", docId=" + this.docId + ")";
    }
}
