/*
 * Declares three transaction getters; two default aliases forward to the total-amount and list
 * getters, and getTransactionInfoDs is reached only by its own name.
 */
package app.model;

import api.ProgressQuery;
import api.ProviderListQuery;
import api.SubscriptionQuery;

public interface QueueSource {
    SubscriptionQuery getTransactionsTotalAmountDs();

    ProgressQuery getTransactionInfoDs();

    ProviderListQuery getTransactionsListDs();

    // The names the repositories ask for these data sources by.
    default SubscriptionQuery monthTotalsEndpoint() {
        return getTransactionsTotalAmountDs();
    }

    default ProviderListQuery transactionsEndpoint() {
        return getTransactionsListDs();
    }
}
