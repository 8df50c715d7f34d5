/*
 * Wraps one NotifyServiceContract, stored once at construction and returned unchanged by
 * TimerSource.getTreasuryAccountsDs.
 */
package app.datasource;

import api.NotifyServiceContract;
import app.model.TimerSource;

public final class TreasuryAccountsHolder implements TimerSource {

    private final NotifyServiceContract treasuryAccountsDs;

    /**
     * The argument is stored as given; nothing here rejects null.
     */
    public TreasuryAccountsHolder(NotifyServiceContract treasuryAccountsDs) {
        this.treasuryAccountsDs = treasuryAccountsDs;
    }

    @Override
    public NotifyServiceContract getTreasuryAccountsDs() {
        return this.treasuryAccountsDs;
    }
}
