/*
 * Callback that receives the key-details step fragment. The nested interface lets a holder hand
 * out its callback.
 */
package app.payment.callback;

import welrera.CreateEsKeyDetailsStepFragment;

public interface DocumentCallback {

  void onDocument(CreateEsKeyDetailsStepFragment keyDetailsStepFragment);

  interface DocumentCallbackProvider {

    DocumentCallback getDocumentCallback();
  }
}
