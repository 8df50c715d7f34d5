/*
 * Single-method callback that hands a B2BPaymentLinkItem to whoever implements it.
 */
package sbp.paymentlink;

import paymentlinks.B2BPaymentLinkItem;

public interface PaymentLinkSelectionListener {
    void onPaymentLinkSelected(B2BPaymentLinkItem b2BPaymentLinkUiModel);
}
