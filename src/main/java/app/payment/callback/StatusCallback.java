/*
 * Callback that receives the owner-details step fragment. The nested interface lets a holder hand
 * out its callback.
 */
package app.payment.callback;

import welrera.CreateEsOwnerDetailsStepFragment;

public interface StatusCallback {

  void onStatus(CreateEsOwnerDetailsStepFragment ownerDetailsStepFragment);

  interface StatusCallbackProvider {

    StatusCallback getStatusCallback();
  }
}
