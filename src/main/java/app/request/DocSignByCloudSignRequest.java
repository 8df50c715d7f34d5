/*
 * ApiRequest for signing a document with a cloud key. The key id stays on the request and is
 * exposed by getCloudKeyId. The password, document type and document id are copied into a
 * DocSignBody built once in the constructor and returned by getBody.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class DocSignByCloudSignRequest implements ApiRequest {
    public static final int $stable = 8;
    private final long cloudKeyId;
    private final String cloudKeyPassword;
    private final String docType;
    private final long docId;
    private final DocSignBody body;
    public DocSignByCloudSignRequest(long cloudKeyId, String cloudKeyPassword, String docType, long docId) {
        // Only the two strings are checked, because both ids are primitive longs.
        Intrinsics.checkNotNullParameter(cloudKeyPassword, "cloudKeyPassword");
        Intrinsics.checkNotNullParameter(docType, "docType");
        this.cloudKeyId = cloudKeyId;
        this.cloudKeyPassword = cloudKeyPassword;
        this.docType = docType;
        this.docId = docId;
        this.body = new app.request.DocSignBody(cloudKeyPassword, docType, docId);
    }

    public final DocSignBody getBody() {
        return this.body;
    }

    public final long getCloudKeyId() {
        return this.cloudKeyId;
    }

    /**
     * Equality covers all four inputs and ignores the body, which is derived from three of them.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DocSignByCloudSignRequest)) return false;
        DocSignByCloudSignRequest request = (DocSignByCloudSignRequest)other;
        if (this.cloudKeyId != request.cloudKeyId) return false;
        if (!Intrinsics.areEqual(this.cloudKeyPassword, request.cloudKeyPassword)) return false;
        if (!Intrinsics.areEqual(this.docType, request.docType)) return false;
        if (this.docId != request.docId) return false;
        return true;
    }

    /**
     * Folds cloudKeyId, password, docType and docId in that order, each step computing result*31 +
     * h. Long.hashCode XORs the high and low 32 bits, so small values such as 5L hash to 5.
     */
    public int hashCode() {
        int result = Long.hashCode(this.cloudKeyId);
        result = (result * 31 + this.cloudKeyPassword.hashCode()) * 31 + this.docType.hashCode();
        result = result * 31 + Long.hashCode(this.docId);
        return result;
    }

    public String toString() {
        return "DocSignByCloudSignRequest(cloudKeyId=" + this.cloudKeyId + ", cloudKeyPassword=" + this.cloudKeyPassword + ", docType=" + this.docType + ", docId=" + this.docId + ")";
    }
}
