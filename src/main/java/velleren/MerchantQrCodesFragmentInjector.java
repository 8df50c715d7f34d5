package velleren;

import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qrs.list.mvp.MerchantQrCodesPresenter;

public final class MerchantQrCodesFragmentInjector {
    /**
     * Sets the public presenter field; getPresenter returns null until this runs.
     */
    public static void injectPresenter(MerchantQrCodesFragment fragment, MerchantQrCodesPresenter presenter) {
        fragment.presenter = presenter;
    }
}
