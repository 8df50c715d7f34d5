/*
 * Wraps one required sbpRefId string as an ApiRequest with value equality, so two requests with
 * the same sbpRefId are equal and hash alike.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class TalleDorMaxAmountRequest implements ApiRequest {
    public static final int $stable = 0;
    private final String sbpRefId;

    public TalleDorMaxAmountRequest(String sbpRefId) {
        Intrinsics.checkNotNullParameter(sbpRefId, "sbpRefId");
        this.sbpRefId = sbpRefId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TalleDorMaxAmountRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sbpRefId, ((TalleDorMaxAmountRequest) obj).sbpRefId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is exactly the string's own hash, so for sbpRefId "a" it is 97.
        return this.sbpRefId.hashCode();
    }

    public final String toString() {
        return "TalleDorMaxAmountRequest(sbpRefId=" + this.sbpRefId + ")";
    }

    public final String getSbpRefId() {
        return this.sbpRefId;
    }
}
