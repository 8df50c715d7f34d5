/*
 * Injects a presenter into MerchantViewActivity by assigning the given instance straight to the
 * activity's presenter field, with no null check or other work.
 */
package app.merchant.details;

import com.melrinia.mobile.presentation.feature.sbp.merchants.details.MerchantViewActivity;
import com.melrinia.mobile.presentation.feature.sbp.merchants.details.mvp.MerchantViewPresenter;

public final class MerchantViewInjector {
    public static void injectPresenter(MerchantViewActivity merchantViewActivity, MerchantViewPresenter merchantViewPresenter) {
        merchantViewActivity.presenter = merchantViewPresenter;
    }
}
