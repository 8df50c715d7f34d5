package app.settings;

/**
 * Handed out by di.AppComponent.settingsNavigatorBuilder(); no screen reaches it yet.
 */
public interface SettingsNavigator {

    interface SettingsBuilder {
    }
}
