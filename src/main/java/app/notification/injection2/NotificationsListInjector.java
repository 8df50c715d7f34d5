/*
 * Writes the given presenter straight into the fragment's presenter field, with no null check, so
 * the fragment holds whatever instance was passed last.
 */
package app.notification.injection2;

import com.melrinia.mobile.presentation.feature.notification.std.list.StdNotificationsListFragment;
import com.melrinia.mobile.presentation.feature.notification.std.list.mvp.StdNotificationsListPresenter;

public final class NotificationsListInjector {
    public static void injectPresenter(final StdNotificationsListFragment instance,
                                       final StdNotificationsListPresenter presenter) {
        instance.presenter = presenter;
    }
}
