/*
 * Immutable request naming a document by a type string and an id string, plus a read flag; the
 * constructor rejects null strings and stores the flag unchanged for isRead.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentReadRequest implements ApiRequest {
    public static final int $stable = 0;
    private final String type;
    private final String docId;
    private final boolean isRead;

    public DocumentReadRequest(String type, String docId, boolean isRead) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(docId, "docId");
        this.type = type;
        this.docId = docId;
        this.isRead = isRead;
    }

    public String getDocId() {
        return this.docId;
    }

    public String getType() {
        return this.type;
    }

    public boolean isRead() {
        return this.isRead;
    }
}
