/*
 * Holds a list of document ids with a numeric keyId. The list must be non-null but may be empty.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class DocumentIdsRequest {

    public DocumentIdsRequest(List<String> documentIds, long keyId) {
        Intrinsics.checkNotNullParameter(documentIds, "documentIds");
        this.documentIds = documentIds;
        this.keyId = keyId;
    }

    private final List<String> documentIds;
    private final long keyId;
}
