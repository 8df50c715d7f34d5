package app.limits;

/**
 * Handed out by di.AppComponent.limitsNavigatorBuilder(); no screen reaches it yet.
 */
public interface LimitsNavigator {

    interface LimitsBuilder {
    }
}
