/*
 * Payload pairing an investment id with a required recipient list, with value equality, hashing
 * and toString defined over both fields.
 */
package app.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InvestmentEmailRequestBody {
    private final long investmentId;
    private final List<String> recipients;

    public InvestmentEmailRequestBody(long investmentId, List<String> recipients) {
        Intrinsics.checkNotNullParameter(recipients, "recipients");
        this.investmentId = investmentId;
        this.recipients = recipients;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvestmentEmailRequestBody)) {
            return false;
        }
        InvestmentEmailRequestBody investmentEmailRequestBody = (InvestmentEmailRequestBody) other;
        // The ids compare as primitives and the lists through List.equals, which is
        // order-sensitive, so the same recipients in a different order make two bodies unequal.
        return this.investmentId == investmentEmailRequestBody.investmentId && Intrinsics.areEqual(this.recipients, investmentEmailRequestBody.recipients);
    }

    public int hashCode() {
        // Standard 31-multiplier combination: for investmentId 1, Long.hashCode gives 1, so the
        // result is 31 plus the list's hash.
        return (Long.hashCode(this.investmentId) * 31) + this.recipients.hashCode();
    }

    public String toString() {
        long investmentId = this.investmentId;
        return "InvestmentEmailRequestBody(investmentId=" + investmentId + ", recipients=" + this.recipients + ")";
    }
}
