package sbp.paymentlink;

import com.melrinia.mobile.presentation.feature.sbp.payment_link.list.B2BPaymentLinkUiModel;

/**
 * Callback that receives the payment link chosen by the user.
 */
public interface PaymentLinkSelectionListener {
    void onPaymentLinkSelected(B2BPaymentLinkUiModel b2BPaymentLinkUiModel);
}
