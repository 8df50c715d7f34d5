/*
 * Immutable request naming a document by a type string and an id string, plus a mark flag; both
 * strings must be non-null, and isMark returns the flag unchanged.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentMarkRequest implements ApiRequest {
    public static final int $stable = 0;
    private final String type;
    private final String docId;
    private final boolean isMark;

    public DocumentMarkRequest(String type, String docId, boolean isMark) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(docId, "docId");
        this.type = type;
        this.docId = docId;
        this.isMark = isMark;
    }

    public String getDocId() {
        return this.docId;
    }

    public String getType() {
        return this.type;
    }

    public boolean isMark() {
        return this.isMark;
    }
}
