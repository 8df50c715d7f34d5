package com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.merchant_info.mvp;

import android.content.ClipData;

import app.clipboard.ClipboardView;
import app.data.api.PlaceholderApi;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

import merchant.screen.MerchantScreenModel;

/**
 * The merchant tab: shows the merchant and copies its id to the clipboard on request.
 */
public final class MerchantInfoPresenter extends BasePresenter<ClipboardView, PlaceholderApi> {
    private final MerchantScreenModel merchant;

    public MerchantInfoPresenter(PlaceholderApi interactor, MerchantScreenModel merchant) {
        super(interactor);
        Intrinsics.checkNotNullParameter(merchant, "merchant");
        this.merchant = merchant;
    }

    public final void bindView(ClipboardView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        view.showAttachmentDetails(merchant);
    }

    public final void onCopyMerchantIdClick() {
        ClipboardView view = getView();
        if (view != null) {
            view.setClipData(ClipData.newPlainText("merchantId", merchant.getId()));
        }
    }
}
