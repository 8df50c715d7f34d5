/*
 * Callback that handles a corporate card block step fragment, with a nested factory interface that
 * creates listeners.
 */
package wizard.callback;

import app.wizard.corporatecard.CorporateCardBlockStepFragment;

public interface WizardStepListener {

    void handle(CorporateCardBlockStepFragment corporateCardBlockStepFragment);

    public interface Provider {
        WizardStepListener create();
    }
}
