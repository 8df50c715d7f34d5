package app.profile;

import app.settings.injection.SettingsGroupFragment;

/**
 * Handed out by di.AppComponent.profileSettingsComponent(): injects the settings screen
 * (SettingsGroupFragment, hosted by SettingsGroupActivity).
 */
public interface ProfileSettingsComponent {

    void inject(SettingsGroupFragment fragment);
}
