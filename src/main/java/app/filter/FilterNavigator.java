package app.filter;

/**
 * Handed out by di.AppComponent.filterNavigatorBuilder(); no screen reaches it yet.
 */
public interface FilterNavigator {

    interface FilterBuilder {
    }
}
