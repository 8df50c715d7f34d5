/*
 * Contract for injecting dependencies into a given NotificationVskActivity instance.
 */
package app.lanletia.di;

import com.melrinia.mobile.presentation.feature.notification.lanletia.view.notification.activity.NotificationVskActivity;

public interface NotificationVskInjector {
    void injectActivity(NotificationVskActivity notificationVskActivity);
}
