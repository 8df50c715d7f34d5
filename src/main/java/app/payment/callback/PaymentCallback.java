package app.payment.callback;

import welrera.CreateBradaBexStepFragment;

public interface PaymentCallback {

  /**
   * Receives the agreement step fragment. PaymentCallbackProvider exposes the implementation.
   */
  void onPayment(CreateBradaBexStepFragment agreementFragment);

  interface PaymentCallbackProvider {

    PaymentCallback getPaymentCallback();
  }
}
