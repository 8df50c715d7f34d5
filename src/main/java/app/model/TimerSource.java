package app.model;

import api.NotifyServiceContract;

/**
 * Single accessor returning a NotifyServiceContract under the name getNotify.
 */
public interface TimerSource {
    NotifyServiceContract getTreasuryAccountsDs();

    // The names the repositories ask for these data sources by.
    default NotifyServiceContract getAccountsRequest() {
        return getTreasuryAccountsDs();
    }

    default NotifyServiceContract getTreasuryAccounts() {
        return getTreasuryAccountsDs();
    }

    default NotifyServiceContract getTreasuryAccountsSource() {
        return getTreasuryAccountsDs();
    }
}
