/*
 * Request carrying one non-null branchId, exposed by getBranchId. Two requests are equal exactly
 * when their branchId strings are equal.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyRatesSettingsRequest implements ApiRequest {
    private final String branchId;

    public CurrencyRatesSettingsRequest(String branchId) {
        Intrinsics.checkNotNullParameter(branchId, "branchId");
        this.branchId = branchId;
    }

    public final String getBranchId() {
        return this.branchId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CurrencyRatesSettingsRequest)) {
            return false;
        }
        CurrencyRatesSettingsRequest other = (CurrencyRatesSettingsRequest) o;
        if (!Intrinsics.areEqual(branchId, other.branchId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the branchId's own String hash, so branchId "1" gives 49, the same value as
        // the bare string.
        return branchId.hashCode();
    }

    @Override
    public String toString() {
        return "CurrencyRatesSettingsRequest(branchId=" + branchId + ")";
    }
}
