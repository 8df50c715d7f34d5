package app.request;

import java.util.List;
import el0.o_2;

public final class DocsByKeyRequest implements ApiRequest {
    public static final int $stable = 8;
    private final DocumentIdsRequest body;
    private final String docType;
    private final List<String> documentIds;
    private final long keyId;

    /**
     * The body is built from documentIds and keyId. docType is kept outside the body.
     */
    public DocsByKeyRequest(String docType, long keyId, List<String> documentIds) {
        o_2.f(docType, "docType");
        o_2.f(documentIds, "documentIds");
        this.docType = docType;
        this.keyId = keyId;
        this.documentIds = documentIds;
        // The body is created once here and never rebuilt, since all fields are final.
        this.body = new DocumentIdsRequest(documentIds, keyId);
    }

    public final DocumentIdsRequest getBody() {
        return this.body;
    }

    public final String getDocType() {
        return this.docType;
    }
}
