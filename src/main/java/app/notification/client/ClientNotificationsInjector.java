/*
 * Declares the one hook that supplies dependencies to a ClientNotificationsActivity.
 */
package app.notification.client;

import com.melrinia.mobile.presentation.feature.notification.client_notification.ClientNotificationsActivity;

public interface ClientNotificationsInjector {

    void attach(ClientNotificationsActivity activity);

}
