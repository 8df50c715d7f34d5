/*
 * Value object for a confirmation request made of a document type, document ids, a token hash and
 * a session id, all checked non-null at construction. toBody leaves out the document type and
 * builds the request body from the other three fields. equals, hashCode and toString cover all
 * four fields.
 */
package app.vsk.request;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VskConfirmationRequest {
    private final String docType;
    private final List<String> docIds;
    private final String tokenHash;
    private final String sessionId;

    public VskConfirmationRequest(String docType, List<String> docIds, String tokenHash, String sessionId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        Intrinsics.checkNotNullParameter(tokenHash, "tokenHash");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.docType = docType;
        this.docIds = docIds;
        this.tokenHash = tokenHash;
        this.sessionId = sessionId;
    }

    public final String getDocType() {
        return this.docType;
    }

    /**
     * Each call builds a new body that shares this request's docIds list.
     */
    public final VskConfirmationRequestBody toBody() {
        return new VskConfirmationRequestBody(this.docIds, this.tokenHash, this.sessionId);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VskConfirmationRequest)) {
            return false;
        }
        VskConfirmationRequest vskConfirmationRequest = (VskConfirmationRequest) other;
        if (!Intrinsics.areEqual(this.docType, vskConfirmationRequest.docType)) {
            return false;
        }
        // List equality compares the ids element by element and in order.
        if (!Intrinsics.areEqual(this.docIds, vskConfirmationRequest.docIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenHash, vskConfirmationRequest.tokenHash)) {
            return false;
        }
        return Intrinsics.areEqual(this.sessionId, vskConfirmationRequest.sessionId);
    }

    public int hashCode() {
        // Accumulates by 31 in field order: ((docType·31 + docIds)·31 + tokenHash)·31 + sessionId.
        // Hashes 1, 2, 3, 4 give 31810, and larger values wrap on int overflow.
        int result = ((this.docType.hashCode() * 31) + this.docIds.hashCode()) * 31;
        return ((result + this.tokenHash.hashCode()) * 31) + this.sessionId.hashCode();
    }

    public String toString() {
        // Prints the token hash and session id in full.
        return "VskConfirmationRequest(docType=" + this.docType + ", docIds=" + this.docIds + ", tokenHash=" + this.tokenHash + ", sessionId=" + this.sessionId + ")";
    }
}
