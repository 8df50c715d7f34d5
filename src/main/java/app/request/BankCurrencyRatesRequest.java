package app.request;

import el0.o_2;

/**
 * Request keyed only by branchId: equality, hash and toString all read that one field.
 */
public final class BankCurrencyRatesRequest implements ApiRequest {
    public static final int $stable = 0;
    private final String branchId;

    public BankCurrencyRatesRequest(String branchId) {
        o_2.f(branchId, "branchId");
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
        // Only another BankCurrencyRatesRequest can match, and then only on branchId.
        if (!(obj instanceof BankCurrencyRatesRequest)) {
            return false;
        }
        return o_2.a(this.branchId, ((BankCurrencyRatesRequest) obj).branchId);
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
