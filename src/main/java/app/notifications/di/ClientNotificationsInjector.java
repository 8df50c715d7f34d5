/*
 * Injects a presenter into a ClientNotificationsActivity by assigning the activity's presenter
 * field directly.
 */
package app.notifications.di;

import com.melrinia.mobile.presentation.feature.notification.client_notification.ClientNotificationsActivity;
import com.melrinia.mobile.presentation.feature.notification.client_notification.mvp.ClientNotificationsPresenter;

public final class ClientNotificationsInjector {
    public static void injectPresenter(ClientNotificationsActivity clientNotificationsActivity, ClientNotificationsPresenter clientNotificationsPresenter) {
        // This is a direct field write, so the activity's presenter field must be visible from
        // this package; the presenter is stored as given, with no null check.
        clientNotificationsActivity.presenter = clientNotificationsPresenter;
    }
}
