/*
 * Carries one non-null branch id as an ApiRequest value object. Equality, hash and string form all
 * come from that single string, so two requests for the same branch id compare equal and hash
 * alike, for example as map keys.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class BankCurrencyRatesRequest implements ApiRequest {
    public static final int $stable = 0;
    private final String branchId;

    public BankCurrencyRatesRequest(String branchId) {
        // A null branchId throws here, which lets hashCode call branchId.hashCode() without a null
        // guard.
        Intrinsics.checkNotNullParameter(branchId, "branchId");
        this.branchId = branchId;
    }

    public final String getBranchId() {
        return branchId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankCurrencyRatesRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.branchId, ((BankCurrencyRatesRequest) obj).branchId);
    }

    @Override
    public int hashCode() {
        return this.branchId.hashCode();
    }

    @Override
    public String toString() {
        return "BankCurrencyRatesRequest(branchId=" + this.branchId + ")";
    }
}
