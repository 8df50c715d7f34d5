/*
 * Pairs a success flag with a BigDecimal amount limit, with value equality over both.
 */
package app.account;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class TalleDorMaxAmount {
    private final boolean isSuccess;
    private final BigDecimal amountLimit;
    public TalleDorMaxAmount(boolean isSuccess, BigDecimal amountLimit) {
        Intrinsics.checkNotNullParameter(amountLimit, "amountLimit");
        this.isSuccess = isSuccess;
        this.amountLimit = amountLimit;
    }
    public final BigDecimal getAmountLimit() { return this.amountLimit; }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TalleDorMaxAmount)) return false;
        TalleDorMaxAmount talleDorMaxAmount = (TalleDorMaxAmount) obj;
        if (this.isSuccess != talleDorMaxAmount.isSuccess) return false;
        // BigDecimal.equals also compares scale, so limits of 1.0 and 1.00 make two otherwise
        // equal instances unequal.
        return Intrinsics.areEqual(this.amountLimit, talleDorMaxAmount.amountLimit);
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a successful result starts
        // from 1231*31 = 38161 before the limit's hash is added.
        return (Boolean.hashCode(this.isSuccess) * 31) + this.amountLimit.hashCode();
    }

    @Override
    public String toString() {
        return "TalleDorMaxAmount(isSuccess=" + this.isSuccess + ", amountLimit=" + this.amountLimit + ")";
    }
}
