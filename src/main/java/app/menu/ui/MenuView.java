/*
 * Declares, on top of BankView, what a menu screen renders for its presenter. This covers channel
 * settings, address lists, loading and empty states, the add button, and navigation to key
 * selection and fingerprint setup.
 */
package app.menu.ui;

import app.bank.view.BankView;
import com.melrinia.mobile.presentation.feature.notification.settings.model.ChannelSettingsScreenModel;
import java.util.List;
import app.signkey.param.SignKeyParam;

public interface MenuView extends BankView {
	void bindChannelSettings(ChannelSettingsScreenModel.ChannelSettings channelSettings, boolean enabled);

	void openAddKeySelection();

	void showEmptyState(boolean enabled);

	void toggleClickedCheckbox();

	void openSignKeySelection();

	void showAddresses(List<String> phones, boolean visible);

	void setAddButtonVisible(boolean visible);

	void setLoading(boolean loading);

	void openFingerprintSetup(SignKeyParam signKeyParam);

	void openDeleteKeySelection();
}
