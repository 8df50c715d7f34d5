/*
 * Holds three required strings, an account id, an operation date and an operation hash, as a value
 * object with equality over all three. Unlike most classes here it does not implement ApiRequest.
 * The date stays a string and is never parsed, so the same day written in two formats compares
 * unequal.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class OperationDocContentRequest {
    public static final int $stable = 0;

    private final String accoundId;

    private final String operDate;

    private final String operHash;

    public OperationDocContentRequest(String accoundId, String operDate, String operHash) {
        Intrinsics.checkNotNullParameter(accoundId, "accoundId");
        Intrinsics.checkNotNullParameter(operDate, "operDate");
        Intrinsics.checkNotNullParameter(operHash, "operHash");
        this.accoundId = accoundId;
        this.operDate = operDate;
        this.operHash = operHash;
    }

    public final String getAccoundId() {
        return this.accoundId;
    }

    public final String getOperDate() {
        return this.operDate;
    }

    public final String getOperHash() {
        return this.operHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OperationDocContentRequest)) {
            return false;
        }
        OperationDocContentRequest operationDocContentRequest = (OperationDocContentRequest) obj;
        if (!Intrinsics.areEqual(this.accoundId, operationDocContentRequest.accoundId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operDate, operationDocContentRequest.operDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operHash, operationDocContentRequest.operHash)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three strings with 31; values "a", "b" and "c" hash to 97, 98 and 99, giving
        // (97 * 31 + 98) * 31 + 99 = 96354.
        return (((this.accoundId.hashCode() * 31) + this.operDate.hashCode()) * 31) + this.operHash.hashCode();
    }

    @Override
    public String toString() {
        return "OperationDocContentRequest(accoundId=" + this.accoundId + ", operDate=" + this.operDate + ", operHash=" + this.operHash + ")";
    }
}
