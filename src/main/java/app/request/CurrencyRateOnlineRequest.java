/*
 * Holds the ten inputs of a currency rate request: an amount with a boolean purchaseAmountType,
 * document and execution dates, a bic, and the sale, purchase and commission currencies and
 * accounts. Every string is required and null-checked in the constructor, so the value methods
 * below need no null branch. Equality and hashing cover all ten fields in constructor order.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyRateOnlineRequest implements ApiRequest {
    public static final int $stable = 0;
    /**
     * The amount is kept as a String, so no parsing or rounding happens here, and its format
     * passes through unchanged.
     */
    private final String amount;
    private final String bic;
    private final String commissionAccount;
    private final String docDate;
    private final String executeDate;
    private final String purchaseAccount;
    private final String purchaseCurrency;
    /**
     * This is the only non-String field. It is compared with != and hashed with Boolean.hashCode,
     * which gives 1231 for true and 1237 for false.
     */
    private final boolean purchaseAmountType;
    private final String saleAccount;
    private final String saleCurrency;

    /**
     * The parameter order differs from the field declaration order, so positional callers must
     * follow this signature, where purchaseAmountType comes second.
     */
    public CurrencyRateOnlineRequest(String amount, boolean purchaseAmountType, String docDate, String bic, String saleCurrency, String saleAccount, String purchaseCurrency, String purchaseAccount, String commissionAccount, String executeDate) {
        // All nine string checks run before any assignment, so a null argument throws before any
        // field is set.
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(docDate, "docDate");
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(saleCurrency, "saleCurrency");
        Intrinsics.checkNotNullParameter(saleAccount, "saleAccount");
        Intrinsics.checkNotNullParameter(purchaseCurrency, "purchaseCurrency");
        Intrinsics.checkNotNullParameter(purchaseAccount, "purchaseAccount");
        Intrinsics.checkNotNullParameter(commissionAccount, "commissionAccount");
        Intrinsics.checkNotNullParameter(executeDate, "executeDate");
        this.amount = amount;
        this.purchaseAmountType = purchaseAmountType;
        this.docDate = docDate;
        this.bic = bic;
        this.saleCurrency = saleCurrency;
        this.saleAccount = saleAccount;
        this.purchaseCurrency = purchaseCurrency;
        this.purchaseAccount = purchaseAccount;
        this.commissionAccount = commissionAccount;
        this.executeDate = executeDate;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getBic() {
        return this.bic;
    }

    public final String getCommissionAccount() {
        return this.commissionAccount;
    }

    public final String getDocDate() {
        return this.docDate;
    }

    public final String getExecuteDate() {
        return this.executeDate;
    }

    public final String getPurchaseAccount() {
        return this.purchaseAccount;
    }

    public final boolean getPurchaseAmountType() {
        return this.purchaseAmountType;
    }

    public final String getPurchaseCurrency() {
        return this.purchaseCurrency;
    }

    public final String getSaleAccount() {
        return this.saleAccount;
    }

    public final String getSaleCurrency() {
        return this.saleCurrency;
    }

    /**
     * Checks amount, then the flag, then the remaining strings in constructor order, and stops at
     * the first difference.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrencyRateOnlineRequest)) {
            return false;
        }
        CurrencyRateOnlineRequest currencyRateOnlineRequest = (CurrencyRateOnlineRequest) obj;
        if (!Intrinsics.areEqual(this.amount, currencyRateOnlineRequest.amount)) {
            return false;
        }
        if (this.purchaseAmountType != currencyRateOnlineRequest.purchaseAmountType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docDate, currencyRateOnlineRequest.docDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bic, currencyRateOnlineRequest.bic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saleCurrency, currencyRateOnlineRequest.saleCurrency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saleAccount, currencyRateOnlineRequest.saleAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchaseCurrency, currencyRateOnlineRequest.purchaseCurrency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchaseAccount, currencyRateOnlineRequest.purchaseAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commissionAccount, currencyRateOnlineRequest.commissionAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.executeDate, currencyRateOnlineRequest.executeDate)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step multiplies the running value by 31 and then adds the next field, starting from
        // amount. With amount "a" (97) and purchaseAmountType true (1231), the first step gives
        // 97*31 + 1231 = 3007 + 1231 = 4238.
        return this.executeDate.hashCode() + ((this.commissionAccount.hashCode() + ((this.purchaseAccount.hashCode() + ((this.purchaseCurrency.hashCode() + ((this.saleAccount.hashCode() + ((this.saleCurrency.hashCode() + ((this.bic.hashCode() + ((this.docDate.hashCode() + ((Boolean.hashCode(this.purchaseAmountType) + (this.amount.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // The prefix is fixed text rather than taken from the class, so renaming the class leaves
        // this output unchanged.
        return "GetCurrencyRateOnlineRequest(amount=" + this.amount + ", purchaseAmountType=" + this.purchaseAmountType + ", docDate=" + this.docDate + ", bic=" + this.bic + ", saleCurrency=" + this.saleCurrency + ", saleAccount=" + this.saleAccount + ", purchaseCurrency=" + this.purchaseCurrency + ", purchaseAccount=" + this.purchaseAccount + ", commissionAccount=" + this.commissionAccount + ", executeDate=" + this.executeDate + ")";
    }
}
