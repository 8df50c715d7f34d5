package app.config;

/**
 * Handed out by di.AppComponent.configStore(); no screen reaches it yet.
 */
public interface ConfigStore {
}
