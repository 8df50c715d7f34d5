/*
 * Plain holder of the fields for a credit tranche payment-orders query. It has no accessors,
 * equals or hashCode.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class CreditTranchePaymentOrdersBody {
    private final String account;
    private final String creditLineId;
    private final String docId;
    private final boolean unlinkedPayments;
    public CreditTranchePaymentOrdersBody(String account, String creditLineId, String docId, boolean unlinkedPayments) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(creditLineId, "creditLineId");
        this.account = account;
        this.creditLineId = creditLineId;
        // docId may be null while account and creditLineId may not. unlinkedPayments is a
        // primitive and always has a value.
        this.docId = docId;
        this.unlinkedPayments = unlinkedPayments;
    }

}
