package wizard.model;

import app.payment.model.BankLookupRequest;
import wizard.WizardOwner;

import kj0.d_2;
import kj0.f_2;

public final class WizardModelFactory implements d_2<BankLookupRequest> {
    /**
     * Static entry point that hands the owner to the provider and passes the result through f_2.d.
     */
    public static BankLookupRequest provideWizardModel(WizardModelProvider wizardModelProvider, WizardOwner wizardOwner) {
        return f_2.d(wizardModelProvider.getWizardModel(wizardOwner));
    }
}
