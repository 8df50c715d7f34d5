/*
 * Supplies the wizard's BankLookupRequest by returning the model a non-null WizardOwner already
 * holds; it creates nothing itself.
 */
package wizard.model;

import app.payment.model.BankLookupRequest;
import wizard.WizardOwner;

import kotlin.jvm.internal.Intrinsics;

public final class WizardModelProvider {
    public final BankLookupRequest getWizardModel(WizardOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "wizardOwner");
        return owner.getOwnedModel();
    }
}
