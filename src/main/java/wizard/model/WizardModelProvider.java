package wizard.model;

import app.payment.model.BankLookupRequest;
import wizard.WizardOwner;

import el0.o_2;

/**
 * The model comes from the owner itself; this provider keeps no state of its own.
 */
public final class WizardModelProvider {
    public final BankLookupRequest getWizardModel(WizardOwner owner) {
        o_2.f(owner, "wizardOwner");
        return owner.getOwnedModel();
    }
}
