package app.ui.view;

/**
 * Handed out by di.AppComponent.viewNavigatorBuilder(); no screen reaches it yet.
 */
public interface ViewNavigator {

    interface ViewBuilder {
    }
}
