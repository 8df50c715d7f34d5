/*
 * Callback contract with one method that receives the StdNotificationsListFragment where a
 * notification was selected.
 */
package app.notification.select;

import com.melrinia.mobile.presentation.feature.notification.std.list.StdNotificationsListFragment;

public interface NotificationSelectListener {
    void onNotificationSelected(StdNotificationsListFragment fragment);
}
