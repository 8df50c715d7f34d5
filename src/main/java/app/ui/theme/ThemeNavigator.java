package app.ui.theme;

/**
 * Handed out by di.AppComponent.themeNavigatorBuilder(); no screen reaches it yet.
 */
public interface ThemeNavigator {

    interface ThemeBuilder {
    }
}
