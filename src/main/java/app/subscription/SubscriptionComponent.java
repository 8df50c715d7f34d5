package app.subscription;

/**
 * Handed out by di.AppComponent.subscriptionComponentBuilder(); no screen reaches it yet.
 */
public interface SubscriptionComponent {

    interface Builder {
    }
}
