package app.pincode;

import pinsettings.SettingsPinFragment;

/**
 * Handed out by di.AppComponent.pinCodeComponent(): injects the PIN settings (the fingerprint's
 * setting and the interactor that turns it off).
 */
public interface PinCodeComponent {

    void inject(SettingsPinFragment fragment);
}
