package app.security;

import com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation.SettingsDocumentConfirmationActivity;

/**
 * Handed out by di.AppComponent.securityComponent(): injects the document confirmation settings
 * (SettingsDocumentConfirmationActivity).
 */
public interface SecurityComponent {

    void inject(SettingsDocumentConfirmationActivity activity);
}
