/*
 * Screen contract for email channel steps: the email input and add dialogs, the email confirmation
 * for given channel settings, and the visibility of the settings and confirmation sections.
 */
package steps;

import app.menu.ui.MenuView;

import com.melrinia.mobile.presentation.feature.notification.settings.model.ChannelSettingsScreenModel;

public interface StepView extends MenuView {

    void showEmailInputDialog();

    void showAddEmailDialog(String name);

    void setChannelSettingsVisible(boolean enabled);

    void setEmailConfirmationVisible(boolean enabled);

    void showEmailConfirmation(ChannelSettingsScreenModel.ChannelSettings settings);
}
