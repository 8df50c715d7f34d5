/*
 * Request payload that carries document ids, a token hash and a session id. All three are checked
 * non-null at construction and stored as given. No accessors, equality or hashing are declared
 * here.
 */
package app.vsk.request;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VskConfirmationRequestBody {
    private final List<String> docIds;
    private final String tokenHash;
    private final String sessionId;

    public VskConfirmationRequestBody(List<String> docIds, String tokenHash, String sessionId) {
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        Intrinsics.checkNotNullParameter(tokenHash, "tokenHash");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.docIds = docIds;
        this.tokenHash = tokenHash;
        this.sessionId = sessionId;
    }
}
