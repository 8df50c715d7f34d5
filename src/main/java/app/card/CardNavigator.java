package app.card;

/**
 * Handed out by di.AppComponent.cardNavigatorBuilder(); no screen reaches it yet.
 */
public interface CardNavigator {

    interface CardBuilder {
    }
}
