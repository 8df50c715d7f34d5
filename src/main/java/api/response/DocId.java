/*
 * Immutable wrapper for one long id; instances compare by reference.
 */
package api.response;

public final class DocId {
    private final long docId;

    public final long getDocId() {
        return this.docId;
    }

    public DocId(long docId) {
        this.docId = docId;
    }
}
