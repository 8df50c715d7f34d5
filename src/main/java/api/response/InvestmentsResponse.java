package api.response;

import java.util.List;

/**
 * No equals or hashCode here, so two instances compare by identity.
 */
public final class InvestmentsResponse {
    private List<Investment> investments;
    private long lastSuccessfulOnlineRequestTimestamp;

    public final List<Investment> getInvestments() {
        return this.investments;
    }
}
