/*
 * Screen callback that shows profile sections together with the selected merchant and receives the
 * user's merchant choice.
 */
package app.merchants.api;

import app.bank.view.BankView;

import app.profile.menu.ProfileSection;

import java.util.List;

import merchant.screen.MerchantScreenModel;

public interface MerchantsCallback extends BankView {
	void onMerchantSelected(MerchantScreenModel merchantItemModel);
	void showMerchants(List<? extends ProfileSection> list, MerchantScreenModel selected);
}
