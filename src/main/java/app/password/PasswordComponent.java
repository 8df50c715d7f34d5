package app.password;

import app.settings.signkey.SettingsSignKeyPasswordFragment;

/**
 * Handed out by di.AppComponent.passwordComponent(): injects the sign-key password settings
 * (SettingsSignKeyPasswordFragment).
 */
public interface PasswordComponent {

    void inject(SettingsSignKeyPasswordFragment fragment);
}
