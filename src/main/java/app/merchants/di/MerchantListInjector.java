/*
 * Injects a MerchantListPresenter by assigning it straight to the TaxCalendarData presenter field.
 */
package app.merchants.di;

import com.melrinia.mobile.presentation.feature.sbp.merchants.list.mvp.MerchantListPresenter;

public final class MerchantListInjector {
    public static void injectPresenter(TaxCalendarData fragment, MerchantListPresenter presenter) {
        fragment.presenter = presenter;
    }
}
