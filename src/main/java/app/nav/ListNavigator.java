package app.nav;

/**
 * Handed out by di.AppComponent.listNavigatorBuilder(); no screen reaches it yet.
 */
public interface ListNavigator {

    interface ListBuilder {
    }
}
