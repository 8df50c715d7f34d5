package com.melrinia.mobile.presentation.feature.sbp.merchants.details.mvp;

import app.data.api.PlaceholderApi;
import app.profile.menu.ProfileSection;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

import merchant.screen.MerchantScreenModel;

/**
 * Shows the merchant with all its tabs.
 */
public final class MerchantViewPresenter extends BasePresenter<MerchantView, PlaceholderApi> {
    private final MerchantScreenModel merchant;

    public MerchantViewPresenter(PlaceholderApi interactor, MerchantScreenModel merchant) {
        super(interactor);
        Intrinsics.checkNotNullParameter(merchant, "merchant");
        this.merchant = merchant;
    }

    @Override
    public void attachView(MerchantView view) {
        super.attachView(view);
        view.showMerchant(merchant, ProfileSection.Companion.getAll());
    }
}
