/*
 * Holds a timestamp and a list of id and hash pairs. The timestamp is exposed under two names,
 * getTimestamp and getRequestId, and both return the same field. DocumentHashModel is the per-item
 * pair. The outer equals and hashCode reach each pair through the list's element-wise methods, so
 * two responses are equal only when their pairs match one by one in the same order.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class DocumentPrerequisitesResponse {
    private List<DocumentHashModel> hashes;
    private String timestamp;

    public final String getTimestamp() {
        return this.timestamp;
    }

    /** The timestamp under the name the token signing reads it by: the sign command sends it back. */
    public final String getRequestId() {
        return this.timestamp;
    }

    public final List<DocumentHashModel> getHashes() {
        return this.hashes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentPrerequisitesResponse)) {
            return false;
        }
        DocumentPrerequisitesResponse documentPrerequisitesResponse = (DocumentPrerequisitesResponse) obj;
        if (!Intrinsics.areEqual(this.timestamp, documentPrerequisitesResponse.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hashes, documentPrerequisitesResponse.hashes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are hashed without null checks, so hashCode throws NullPointerException if
        // timestamp or hashes is null, while equals accepts nulls. The result is the timestamp
        // hash × 31 plus the list hash.
        return this.hashes.hashCode() + (this.timestamp.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "DocumentPrerequisitesResponse(timestamp=" + this.timestamp + ", hashes=" + this.hashes + ')';
    }

    /**
     * One id and hash pair; two pairs are equal only when both the id and the hash match.
     */
    public static final class DocumentHashModel {
        private String hash;
        private String id;

        public final String getId() {
            return this.id;
        }

        public final String getHash() {
            return this.hash;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DocumentHashModel)) {
                return false;
            }
            DocumentHashModel documentHashModel = (DocumentHashModel) obj;
            if (!Intrinsics.areEqual(this.id, documentHashModel.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.hash, documentHashModel.hash)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // As in the outer class, id and hash must be set here. The value is the id hash × 31
            // plus the hash's own hash.
            return this.hash.hashCode() + (this.id.hashCode() * 31);
        }

        @Override
        public String toString() {
            return "DocumentHashModel(id=" + this.id + ", hash=" + this.hash + ')';
        }
    }
}
