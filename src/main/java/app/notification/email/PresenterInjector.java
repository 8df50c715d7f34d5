/*
 * Field injector that stores the given presenter in the fragment's public presenter field, which
 * getPresenter then returns.
 */
package app.notification.email;

import com.melrinia.mobile.presentation.feature.notification.settings.screens.email.mvp.NotificationSettingsEmailPresenter;

public final class PresenterInjector {

    public static void injectPresenter(NotificationSettingsEmailFragment target, NotificationSettingsEmailPresenter presenter) {
        target.presenter = presenter;
    }
}
