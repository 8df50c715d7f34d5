package app.feed;

/**
 * Handed out by di.AppComponent.feedNavigatorBuilder(); no screen reaches it yet.
 */
public interface FeedNavigator {

    interface FeedBuilder {
    }
}
