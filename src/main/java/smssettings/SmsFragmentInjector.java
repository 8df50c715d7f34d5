/*
 * Puts the injected NotificationSettingsSmsPresenter into the fragment's public presenter field,
 * which getSmsPresenter and the fragment's handlers later read.
 */
package smssettings;

import com.melrinia.mobile.presentation.feature.notification.settings.screens.sms.mvp.NotificationSettingsSmsPresenter;

/** Injector для {@link NotificationSettingsSmsPresenter} в {@link NotificationSettingsSmsFragment}. */
public final class SmsFragmentInjector {

    public static void injectPresenter(NotificationSettingsSmsFragment fragment, NotificationSettingsSmsPresenter presenter) {
        // Replaces any presenter already set.
        fragment.presenter = presenter;
    }
}
