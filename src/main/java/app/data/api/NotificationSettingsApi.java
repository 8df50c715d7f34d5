package app.data.api;

import reactive.Completable;

/**
 * Extends core.BaseApi; both update calls take a single enabled flag.
 */
public interface NotificationSettingsApi extends core.BaseApi {
    void refreshSettings();

    Completable updateEmailSettings(boolean enabled);

    Completable updatePushSettings(boolean enabled);
}
