package app.model;

import api.ProgressQuery;
import api.ProviderListQuery;
import api.SubscriptionQuery;

/**
 * Subscription, progress and provider return their matching api query types.
 */
public interface QueueSource {
    SubscriptionQuery getSubscription();

    ProgressQuery getProgress();

    ProviderListQuery getProvider();
}
