/*
 * View contract a presenter uses to drive a sign-settings screen: show key lists and key info with
 * a QrSource, fill request types, end loading, and toggle password and fingerprint controls.
 */
package app.settings.view;

import app.bank.view.BankView;
import app.model.identified.IdentifiedContent;
import app.scan.QrSource;

import java.util.List;

import merchant.screen.MerchantScreenModel;

public interface SettingsSignView extends BankView {
	void showSettingsSign(MerchantScreenModel signKeysList);

	void showSignKeyInfo(String title, QrSource qrSource);

	void showRequestTypes(List<? extends IdentifiedContent> requestTypes);

	void hideLoading();

	void setPasswordEnabled(boolean enabled);

	void setFingerprintEnabled(boolean enabled);

	void setFingerprintVisible(boolean visible);
}
