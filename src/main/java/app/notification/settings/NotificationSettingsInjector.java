/*
 * Declares one hook that fills a NotificationSettingsActivity's dependencies during component
 * injection.
 */
package app.notification.settings;

import com.melrinia.mobile.presentation.feature.notification.settings.NotificationSettingsActivity;

public interface NotificationSettingsInjector {
    void inject(NotificationSettingsActivity activity);
}
