/*
 * Declares a single callback, onEvent, that takes a NotificationSettingsVskFragment.
 */
package app.ui.event;

import notification.settings.vsk.NotificationSettingsVskFragment;

public interface EventListener {
    void onEvent(NotificationSettingsVskFragment notificationSettingsVskFragment);
}
