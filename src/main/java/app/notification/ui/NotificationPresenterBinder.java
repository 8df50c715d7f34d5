/*
 * Static helper that sets the presenter field on a NotificationVskActivity directly from outside
 * the activity.
 */
package app.notification.ui;

import com.melrinia.mobile.presentation.feature.notification.lanletia.view.notification.activity.NotificationVskActivity;
import com.melrinia.mobile.presentation.feature.notification.lanletia.viewmodel.NotificationPresenter;

public final class NotificationPresenterBinder {
    public static void setPresenter(NotificationVskActivity activity, NotificationPresenter presenter) {
        activity.presenter = presenter;
    }
}
