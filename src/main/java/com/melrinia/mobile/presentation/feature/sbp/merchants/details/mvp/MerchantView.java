package com.melrinia.mobile.presentation.feature.sbp.merchants.details.mvp;

import app.bank.view.BankView;
import app.profile.menu.ProfileSection;

import java.util.List;

import merchant.screen.MerchantScreenModel;

/**
 * The screen of one fast-payment merchant: its name over tabs (the merchant, its QR codes, its customers).
 */
public interface MerchantView extends BankView {
    void showMerchant(MerchantScreenModel merchant, List<ProfileSection> tabs);
}
