/*
 * Static setters that the injection code calls to assign ChargeCreatorWizardFragment's four public
 * dependency fields, one per setter. Each setter simply assigns the instance it is given, and
 * every field must be set before onViewCreated, or the fragment's getters throw.
 */
package app.customs.wizard;

import app.payment2.AccountNumberPresenter;
import app.payment2.ChargeCreatorPresenter;
import app.payment2.NumericFieldController;

import wizard.WizardOwner;

public final class ChargeCreatorWizardInjector {
    public static void setChargeCreatorViewProcessor(ChargeCreatorWizardFragment chargeCreatorWizardFragment, ChargeCreatorPresenter chargeCreatorPresenter) {
        chargeCreatorWizardFragment.chargeCreatorViewProcessor = chargeCreatorPresenter;
    }

    public static void setChargeKbkViewProcessor(ChargeCreatorWizardFragment chargeCreatorWizardFragment, NumericFieldController numericFieldController) {
        chargeCreatorWizardFragment.chargeKbkViewProcessor = numericFieldController;
    }

    public static void setCodeViewProcessor(ChargeCreatorWizardFragment chargeCreatorWizardFragment, AccountNumberPresenter accountNumberPresenter) {
        chargeCreatorWizardFragment.codeViewProcessor = accountNumberPresenter;
    }

    public static void setWizardOwner(ChargeCreatorWizardFragment chargeCreatorWizardFragment, WizardOwner wizardOwner) {
        chargeCreatorWizardFragment.wizardOwner = wizardOwner;
    }
}
