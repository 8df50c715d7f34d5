/*
 * Injects a presenter into a SettingsDocumentConfirmationActivity by writing its presenter field
 * directly; calling it again replaces the earlier presenter.
 */
package app.settings.confirm;

import com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation.SettingsDocumentConfirmationActivity;
import com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation.mvp.SettingsDocumentConfirmationPresenter;

public final class SettingsDocumentConfirmationInjector {

    public static void setPresenter(final SettingsDocumentConfirmationActivity activity, final SettingsDocumentConfirmationPresenter presenter) {
        activity.presenter = presenter;
    }
}
