/*
 * Writes the presenter straight into the fragment's public field, where getPresenter later reads
 * it.
 */
package minozo;

import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.customers.list.mvp.MerchantCustomersPresenter;

public final class PresenterInjector {
    public static void injectPresenter(MerchantCustomersFragment target, MerchantCustomersPresenter value) {
        target.presenter = value;
    }
}
