/*
 * Immutable request pairing a contractor id with a required comment string, with value equality,
 * hashing and toString defined over both fields.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class SetContractorCommentRequest implements ApiRequest {
    public static final int $stable = 0;
    private final long contractorId;
    private final String comment;

    public SetContractorCommentRequest(long contractorId, String comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.contractorId = contractorId;
        this.comment = comment;
    }

    public String getComment() {
        return this.comment;
    }

    public long getContractorId() {
        return this.contractorId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetContractorCommentRequest)) {
            return false;
        }
        SetContractorCommentRequest setContractorCommentRequest = (SetContractorCommentRequest) other;
        // The id compares as a primitive long and the comment with String.equals, so a difference
        // in case alone makes two requests unequal.
        return this.contractorId == setContractorCommentRequest.contractorId && Intrinsics.areEqual(this.comment, setContractorCommentRequest.comment);
    }

    public int hashCode() {
        // For contractorId 2 and comment "a", Long.hashCode gives 2 and "a".hashCode() is 97, so
        // the result is 2*31+97 = 159.
        return (Long.hashCode(this.contractorId) * 31) + this.comment.hashCode();
    }

    public String toString() {
        long contractorId = this.contractorId;
        return "SetContractorCommentRequest(contractorId=" + contractorId + ", comment=" + this.comment + ")";
    }
}
