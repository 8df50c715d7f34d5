/*
 * Writes the given presenter into the fragment's public presenter field, which getPresenter4 reads
 * and throws on while it is unset.
 */
package notification.settings.vsk;

import com.melrinia.mobile.presentation.feature.notification.settings.screens.vsk.mvp.NotificationSettingsVskPresenter;

public final class NotificationSettingsVskInjector {

    public static void injectPresenter(NotificationSettingsVskFragment target, NotificationSettingsVskPresenter presenter) {
        target.presenter = presenter;
    }
}
