/*
 * Wraps a list of investments and a long timestamp. Only the list has a getter, and equality falls
 * back to object identity.
 */
package api.response;

import java.util.List;

public final class InvestmentsResponse {
    private List<InvestmentResponse> investments;
    private long lastSuccessfulOnlineRequestTimestamp;

    public final List<InvestmentResponse> getInvestments() {
        return this.investments;
    }
}
