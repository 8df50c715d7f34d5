/*
 * Field-injection helper that writes the given presenter straight into the fragment's presenter
 * field, so that field must stay assignable from this package.
 */
package app.merchant.info;

import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.merchant_info.mvp.MerchantInfoPresenter;

public final class MerchantInfoPresenterInjector {
    public static void injectPresenter(MerchantInfoFragment instance, MerchantInfoPresenter presenter) {
        instance.presenter = presenter;
    }
}
