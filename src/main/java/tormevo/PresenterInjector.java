/*
 * Writes the presenter straight into the fragment's public field; until that happens, getPresenter
 * throws.
 */
package tormevo;

import com.melrinia.mobile.presentation.feature.products.events.view.document.screens.currency_payment.mvp.CurrencyPaymentViewPresenter;

public final class PresenterInjector {
	public static final void injectPresenter(
		CurrencyPaymentViewFragment fragment,
		CurrencyPaymentViewPresenter presenter
	) {
		fragment.presenter = presenter;
	}
}
