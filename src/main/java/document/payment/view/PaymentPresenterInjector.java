/*
 * Assigns a payment view presenter to the fragment's public presenter field, which the fragment
 * then reads through getPresenter.
 */
package document.payment.view;

import com.melrinia.mobile.presentation.feature.products.events.view.document.screens.payment.mvp.PaymentViewPresenter;

public final class PaymentPresenterInjector {
    public static final void injectPresenter(PaymentViewFragment fragment, PaymentViewPresenter presenter) {
        fragment.presenter = presenter;
    }
}
