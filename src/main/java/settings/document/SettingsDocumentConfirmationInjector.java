package settings.document;

import com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation.SettingsDocumentConfirmationActivity;

/**
 * Supplies the dependencies of the given document confirmation settings activity.
 */
public interface SettingsDocumentConfirmationInjector {
    /**
     * @param object object that should be injected
     */
    void inject(SettingsDocumentConfirmationActivity object);
}
