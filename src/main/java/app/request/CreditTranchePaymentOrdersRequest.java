/*
 * Request for credit tranche payment orders that stores four query fields. At construction it
 * copies them into the CreditTranchePaymentOrdersBody that getBody returns. Equality, hashing and
 * toString use the four fields and ignore the body object.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class CreditTranchePaymentOrdersRequest {
    public static final int $stable = 8;
    private final String account;
    private final String creditLineId;
    private final String docId;
    private final boolean unlinkedPayments;
       private final CreditTranchePaymentOrdersBody body;
    /**
     * account and creditLineId must be non-null. docId may be null, and it is the only nullable
     * value that hashCode guards.
     */
    public CreditTranchePaymentOrdersRequest(String account, String creditLineId, String docId, boolean unlinkedPayments) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(creditLineId, "creditLineId");
        this.account = account;
        this.creditLineId = creditLineId;
        this.docId = docId;
        this.unlinkedPayments = unlinkedPayments;
        // The body is created once, and because every input is final it always matches the fields.
        this.body = new app.request.CreditTranchePaymentOrdersBody(account, creditLineId, docId, unlinkedPayments);
    }

    public final CreditTranchePaymentOrdersBody getBody() {
        return this.body;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreditTranchePaymentOrdersRequest)) return false;
        CreditTranchePaymentOrdersRequest request = (CreditTranchePaymentOrdersRequest)other;
        if (!Intrinsics.areEqual((Object)this.account, (Object)request.account)) return false;
        if (!Intrinsics.areEqual((Object)this.creditLineId, (Object)request.creditLineId)) return false;
        if (!Intrinsics.areEqual((Object)this.docId, (Object)request.docId)) return false;
        if (this.unlinkedPayments != request.unlinkedPayments) return false;
        return true;
    }

    /**
     * The fields are folded with multiplier 31 as ((h(account)*31 + h(creditLineId))*31 +
     * h(docId))*31 + h(unlinkedPayments). A null docId contributes 0, and Boolean.hashCode gives
     * 1231 for true and 1237 for false, so two requests that differ only in the flag differ by 6.
     */
    public int hashCode() {
        int result = this.account.hashCode();
        result = result * 31 + this.creditLineId.hashCode();
        result = result * 31;
        int n3 = this.docId == null ? 0 : this.docId.hashCode();
        result = (result + n3) * 31 + Boolean.hashCode(this.unlinkedPayments);
        return result;
    }

    public String toString() {
        return "CreditTranchePaymentOrdersRequest(account=" + this.account + ", creditLineId=" + this.creditLineId + ", docId=" + this.docId + ", unlinkedPayments=" + this.unlinkedPayments + ")";
    }
}
