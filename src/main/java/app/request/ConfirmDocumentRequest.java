/*
 * Describes a document confirmation by type string and document id, and builds its payload once at
 * construction. The ConfirmType is reduced to its string through getType and combined with the
 * otp, token hash and session id into a ConfirmBody, which getBody exposes.
 */
package app.request;

import confirm.ConfirmType;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDocumentRequest {
    public static final int $stable = 8;
    private final ConfirmBody body;
    private final ConfirmType confirmType;
    private final String docId;
    private final String otp;
    private final String sessionId;
    private final String tokenHash;
    private final String type;

    public ConfirmDocumentRequest(String type, String docId, ConfirmType confirmType, String otp, String tokenHash, String sessionId) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(confirmType, "confirmType");
        this.type = type;
        this.docId = docId;
        this.confirmType = confirmType;
        this.otp = otp;
        this.tokenHash = tokenHash;
        this.sessionId = sessionId;
        // Built from fields already assigned and all final, so the body always matches the
        // constructor arguments.
        this.body = new ConfirmBody(this.confirmType.getType(), this.otp, this.tokenHash, this.sessionId);
    }

    public ConfirmBody getBody() {
        return this.body;
    }

    public String getDocId() {
        return this.docId;
    }

    public String getType() {
        return this.type;
    }
}
