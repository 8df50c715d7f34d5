/*
 * Callback contract that hands an OnlineCurConvertWithoutRateFragment to onModelReady.
 */
package wizard.model;

import payments.conversion.OnlineCurConvertWithoutRateFragment;

public interface WizardReadyListener {
    void onModelReady(OnlineCurConvertWithoutRateFragment wizardInitiator);
}
