/*
 * Assigns the presenter straight into the fragment's public presenter field, so getPresenter no
 * longer throws.
 */
package app.settings.signkey;

import com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.mvp.SettingsSignKeyPasswordPresenter;

public final class PresenterInjector {

    public static void injectPresenter(SettingsSignKeyPasswordFragment f, SettingsSignKeyPasswordPresenter p) {

        f.presenter = p;

    }
}
