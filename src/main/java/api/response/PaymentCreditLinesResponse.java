/*
 * Wraps a list of credit line summaries and gives it value equality by delegating equals, hashCode
 * and toString to the list.
 */
package api.response;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentCreditLinesResponse {
    private List<CreditLineShortInfoResponse> paymentCreditLines;

    public final List<CreditLineShortInfoResponse> getPaymentCreditLines() {
        return this.paymentCreditLines;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentCreditLinesResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentCreditLines, ((PaymentCreditLinesResponse) obj).paymentCreditLines)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Dereferences the list, so it must be non-null here even though equals accepts null;
        // equal lists give equal hashes.
        return this.paymentCreditLines.hashCode();
    }

    public String toString() {
        return "PaymentCreditLinesResponse(paymentCreditLines=" + this.paymentCreditLines + ")";
    }
}
