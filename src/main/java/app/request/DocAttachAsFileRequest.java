/*
 * Immutable request naming one attachment of one document by a type string and two long ids,
 * exposed through getters and compared by value over all three fields.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class DocAttachAsFileRequest implements ApiRequest {
    public static final int $stable = 0;
    private final long attachId;
    private final long docId;
    private final String type;

    /**
     * Only type is checked for null; the ids are taken as given, including 0 or negative values.
     */
    public DocAttachAsFileRequest(String type, long docId, long attachId) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.docId = docId;
        this.attachId = attachId;
    }

    public final String getType() {
        return this.type;
    }

    public final long getDocId() {
        return this.docId;
    }

    public final long getAttachId() {
        return this.attachId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocAttachAsFileRequest)) {
            return false;
        }
        DocAttachAsFileRequest that = (DocAttachAsFileRequest) other;
        if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        if (this.docId != that.docId) {
            return false;
        }
        if (this.attachId != that.attachId) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // With type hash t, docId 2 and attachId 3, the result is (t*31 + 2)*31 + 3, because
        // Long.hashCode of a small non-negative long is the value itself.
        return (((this.type.hashCode() * 31) + Long.hashCode(this.docId)) * 31) + Long.hashCode(this.attachId);
    }

    public String toString() {
        return "DocAttachAsFileRequest(type=" + this.type + ", docId=" + this.docId + ", attachId=" + this.attachId + ")";
    }
}
