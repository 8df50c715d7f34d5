package app.menu.ui;

import app.bank.view.BankView;
import channels.ChannelSettingsContract;
import java.util.List;
import app.signkey.param.SignKeyParam;

public interface MenuView extends BankView {
	void showChannelSettings(ChannelSettingsContract.ChannelSettings channelSettings, boolean enabled);

	void logout();

	void setNotificationsEnabled(boolean enabled);

	void hideProgress();

	void openSettings();

	/**
	 * The phone list and its visibility are set together in one call.
	 */
	void showPhones(List<String> phones, boolean visible);

	void setLoading(boolean loading);

	void showError(SignKeyParam signKeyParam);

	void openAbout();
}
