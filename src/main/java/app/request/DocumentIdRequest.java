/*
 * Immutable request holding a single long document id; any long value is accepted.
 */
package app.request;

public final class DocumentIdRequest implements ApiRequest {
    public static final int $stable = 0;
    private final long docId;

    public DocumentIdRequest(long docId) {
        this.docId = docId;
    }

    public long getDocId() {
        return this.docId;
    }
}
