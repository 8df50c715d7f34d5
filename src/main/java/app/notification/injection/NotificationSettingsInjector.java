/*
 * A single static setter that assigns the notification settings presenter to the activity's public
 * presenter field during injection; until it is called, that field is unset.
 */
package app.notification.injection;

import com.melrinia.mobile.presentation.feature.notification.settings.NotificationSettingsActivity;
import com.melrinia.mobile.presentation.feature.notification.settings.mvp.NotificationSettingsPresenter;

public final class NotificationSettingsInjector {
    public static void injectPresenter(NotificationSettingsActivity notificationSettingsActivity, NotificationSettingsPresenter notificationSettingsPresenter) {
        notificationSettingsActivity.presenter = notificationSettingsPresenter;
    }
}
