/*
 * Asks for documents of one type by an id list and a key id. The list and key id go into a
 * DocumentIdsRequest body, while docType is kept beside it. There is no equals override, so
 * comparison is by identity.
 */
package app.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DocsByKeyRequest implements ApiRequest {
    public static final int $stable = 8;
    private final DocumentIdsRequest body;
    private final String docType;
    private final List<String> documentIds;
    private final long keyId;

    public DocsByKeyRequest(String docType, long keyId, List<String> documentIds) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(documentIds, "documentIds");
        this.docType = docType;
        this.keyId = keyId;
        this.documentIds = documentIds;
        // The body takes the list first and the key id second, the reverse of this constructor's
        // order.
        this.body = new DocumentIdsRequest(documentIds, keyId);
    }

    public final DocumentIdsRequest getBody() {
        return this.body;
    }

    public final String getDocType() {
        return this.docType;
    }
}
