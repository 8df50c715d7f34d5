/*
 * Describes moving a document, named by docType and docId, from currentStatus to status. The
 * status change and its optional signing material are packed into a StatusSignature body, built
 * once in the constructor. The five document and status strings must be non-null, while signature,
 * keyId, keyPassword and privateKey may be null. Equality and hashing cover all nine inputs but
 * not the derived body, and toString hides the key password and private key.
 */
package app.request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeDocStatusRequest implements ApiRequest {
    public static final int $stable = 8;
    private final String currentStatus;
    private final String docId;
    private final String docType;
    private final StatusSignature body;
    private final String keyId;
    private final String keyPassword;
    private final String privateKey;
    private final String signature;
    private final String status;
    private final String timestamp;

    public ChangeDocStatusRequest(String docType, String docId, String currentStatus, String status, String timestamp, String signature, String keyId, String keyPassword, String privateKey) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(currentStatus, "currentStatus");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        this.docType = docType;
        this.docId = docId;
        this.currentStatus = currentStatus;
        this.status = status;
        this.timestamp = timestamp;
        this.signature = signature;
        this.keyId = keyId;
        this.keyPassword = keyPassword;
        this.privateKey = privateKey;
        // StatusSignature takes status before currentStatus, the reverse of this constructor's
        // order, so swapping these two arguments would invert the transition without any error.
        this.body = new StatusSignature(status, currentStatus, timestamp, signature, keyId, keyPassword, privateKey);
    }

    public final StatusSignature getBody() {
        return this.body;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getDocType() {
        return this.docType;
    }

    /**
     * Checks the fields one by one and returns false at the first mismatch. areEqual treats two
     * nulls as equal, so requests that both lack signing fields still match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeDocStatusRequest)) {
            return false;
        }
        ChangeDocStatusRequest changeDocStatusRequest = (ChangeDocStatusRequest) obj;
        if (!Intrinsics.areEqual(this.docType, changeDocStatusRequest.docType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docId, changeDocStatusRequest.docId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentStatus, changeDocStatusRequest.currentStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, changeDocStatusRequest.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, changeDocStatusRequest.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signature, changeDocStatusRequest.signature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyId, changeDocStatusRequest.keyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyPassword, changeDocStatusRequest.keyPassword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.privateKey, changeDocStatusRequest.privateKey)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the usual 31-based fold over the nine inputs in constructor order. The required
        // strings are hashed directly, and each nullable field adds 0 when null, so unsigned
        // requests still get a defined hash.
        int afterSignature = ((((((((((this.docType.hashCode() * 31) + this.docId.hashCode()) * 31) + this.currentStatus.hashCode()) * 31) + this.status.hashCode()) * 31) + this.timestamp.hashCode()) * 31) + (this.signature == null ? 0 : this.signature.hashCode())) * 31;
        String keyId = this.keyId;
        int afterKeyId = (afterSignature + (keyId == null ? 0 : keyId.hashCode())) * 31;
        String keyPassword = this.keyPassword;
        int afterKeyPassword = (afterKeyId + (keyPassword == null ? 0 : keyPassword.hashCode())) * 31;
        return afterKeyPassword + (this.privateKey != null ? this.privateKey.hashCode() : 0);
    }

    public final String toString() {
        // keyPassword and privateKey print as **** when set and as null when absent, so the output
        // shows whether they exist without their values. signature and keyId print in full.
        return "ChangeDocStatusRequest(docType=" + this.docType + ", docId=" + this.docId + ", currentStatus=" + this.currentStatus + ", status=" + this.status + ", timestamp=" + this.timestamp + ", signature=" + this.signature + ", keyId=" + this.keyId + ", keyPassword=" + (this.keyPassword == null ? "null" : "****") + ", privateKey=" + (this.privateKey == null ? "null" : "****") + ")";
    }

    // Each bit set in the mask replaces the matching optional signing argument with null.
    public ChangeDocStatusRequest(String docType, String docId, String currentStatus, String status, String timestamp, String signature, String keyId, String keyPassword, String privateKey, int mask, DefaultConstructorMarker marker) {
        // Bit 32 clears signature, 64 clears keyId, 128 clears keyPassword and 256 clears
        // privateKey, and lower bits leave the required arguments untouched. For example, mask 96
        // (32+64) drops signature and keyId but keeps keyPassword and privateKey.
        this(docType, docId, currentStatus, status, timestamp, (mask & 32) != 0 ? null : signature, (mask & 64) != 0 ? null : keyId, (mask & 128) != 0 ? null : keyPassword, (mask & 256) != 0 ? null : privateKey);
    }
}
