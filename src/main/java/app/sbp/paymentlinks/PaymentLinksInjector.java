/*
 * Injects a presenter into an SbpB2BPaymentLinksFragment by assigning the fragment's presenter
 * field directly, replacing any earlier value.
 */
package app.sbp.paymentlinks;

import com.melrinia.mobile.presentation.feature.sbp.payment_link.list.SbpB2BPaymentLinksFragment;
import com.melrinia.mobile.presentation.feature.sbp.payment_link.list.mvp.SbpB2BPaymentLinksPresenter;

public final class PaymentLinksInjector {
    public static void inject(SbpB2BPaymentLinksFragment target, SbpB2BPaymentLinksPresenter presenter) {
        target.presenter = presenter;
    }
}
