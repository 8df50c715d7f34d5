/*
 * Declares a void refresh and two Completable toggles that each take one boolean.
 */
package app.data.api;

import io.reactivex.Completable;

public interface NotificationSettingsApi extends core.BaseApi {
    void refreshSettings();

    Completable updateEmailSettings(boolean enabled);

    Completable updatePushSettings(boolean enabled);
}
