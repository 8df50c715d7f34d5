package app.profile;

/**
 * Handed out by di.AppComponent.profileSettingsComponent(); no screen reaches it yet.
 */
public interface ProfileSettingsComponent {
}
