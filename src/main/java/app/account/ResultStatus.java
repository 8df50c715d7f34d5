/*
 * Immutable status result with a numeric id, a code, a subCode, a reason text and a retryable
 * flag; equality and hashCode cover all five.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class ResultStatus {
    private final String code;
    private final int id;
    private final String reason;
    /**
     * Read through isRetryable(). It is part of equality, so two statuses that differ only in this
     * flag are unequal.
     */
    private final boolean retryable;
    private final int subCode;

    public ResultStatus(int id, String code, int subCode, String reason, boolean retryable) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.id = id;
        this.code = code;
        this.subCode = subCode;
        this.reason = reason;
        this.retryable = retryable;
    }

    public final boolean isRetryable() {
        return this.retryable;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getReason() {
        return this.reason;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResultStatus)) {
            return false;
        }

        ResultStatus that = (ResultStatus) other;
        if (this.id != that.id) {
            return false;
        } else if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
        } else if (this.subCode != that.subCode) {
            return false;
        } else if (!Intrinsics.areEqual(this.reason, that.reason)) {
            return false;
        } else {
            return this.retryable == that.retryable;
        }
    }

    public int hashCode() {
        // Folds id, code, subCode, reason and retryable with multiplier 31. Integer.hashCode
        // returns the int itself, so id 2 starts the fold at 2.
        return ((((Integer.hashCode(this.id) * 31 + this.code.hashCode()) * 31 + Integer.hashCode(this.subCode)) * 31 + this.reason.hashCode()) * 31) + Boolean.hashCode(this.retryable);
    }

    public String toString() {
        // Returns only the reason, so string concatenation or logging shows that text without the
        // code or ids.
        return this.reason;
    }
}
