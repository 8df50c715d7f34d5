/*
 * Carries a required document type and document id, both strings, as an immutable ApiRequest; the
 * constructor rejects null for either, and since equals is not overridden, equality is object
 * identity.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * Запрос, в котором передаём тип и id документа
 */
public final class DocIdRequest implements ApiRequest {

    /** Тип документа */
    private final String docType;

    /** ID документа */
    private final String docId;

    public DocIdRequest(String docType, String docId) {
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
}
