/*
 * Callback that receives the agreement step fragment. The nested interface lets a holder hand out
 * its callback.
 */
package app.payment.callback;

import welrera.CreateEsAgreementStepFragment;

public interface PaymentCallback {

  void onPayment(CreateEsAgreementStepFragment agreementFragment);

  interface PaymentCallbackProvider {

    PaymentCallback getPaymentCallback();
  }
}
