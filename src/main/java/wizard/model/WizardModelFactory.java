/*
 * Dagger factory supplying a BankLookupRequest: get fetches the current WizardOwner from its
 * provider and asks WizardModelProvider for the model that owner holds. Because the owner is
 * resolved on each get call, the result follows the owner at that moment, and a null model is
 * rejected by the Preconditions check.
 */
package wizard.model;

import app.payment.model.BankLookupRequest;
import wizard.WizardOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WizardModelFactory implements Factory<BankLookupRequest> {
    private final WizardModelProvider module;
    private final Provider<WizardOwner> wizardOwnerProvider;

    public WizardModelFactory(WizardModelProvider module, Provider<WizardOwner> wizardOwnerProvider) {
        this.module = module;
        this.wizardOwnerProvider = wizardOwnerProvider;
    }

    @Override
    public BankLookupRequest get() {
        return provideWizardModel(this.module, this.wizardOwnerProvider.get());
    }

    /**
     * Static entry point that hands the owner to the provider and passes the result through Preconditions.checkNotNullFromProvides.
     */
    public static BankLookupRequest provideWizardModel(WizardModelProvider wizardModelProvider, WizardOwner wizardOwner) {
        return Preconditions.checkNotNullFromProvides(wizardModelProvider.getWizardModel(wizardOwner));
    }
}
