package app.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * Запрос, при котором передаём тип + id документа
 */
public final class DocRequest implements ApiRequest {

    /** Тип документа */
    private final String type;
    /** ID документа */
    private final long docId;

    /**
     * equals is not overridden, so two requests with the same type and docId are still never
     * equal.
     */
    public DocRequest(String type, long docId) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.docId = docId;
    }

    public final String getType() {
        return this.type;
    }

    public final long getDocId() {
        return this.docId;
    }
}
