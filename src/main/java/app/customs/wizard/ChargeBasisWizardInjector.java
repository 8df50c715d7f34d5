/*
 * Static setters that the injection code calls to fill ChargeBasisWizardFragment's public
 * dependency fields, with one setter per field. Each setter simply assigns the instance it is
 * given. All five must be set before onViewCreated runs, since the fragment's getters throw for
 * any field that is still unset.
 */
package app.customs.wizard;

import app.payment2.AccountFieldBinder;
import app.payment2.AmountInputPresenter2;
import app.payment2.ChargeBasisPresenter;
import app.payment2.TaxCustomsField;

import wizard.WizardOwner;

public final class ChargeBasisWizardInjector {
    public static void setChargeBasisViewProcessor(ChargeBasisWizardFragment chargeBasisWizardFragment, ChargeBasisPresenter chargeBasisPresenter) {
        chargeBasisWizardFragment.chargeBasisViewProcessor = chargeBasisPresenter;
    }

    public static void setChargeDateDocViewProcessor(ChargeBasisWizardFragment chargeBasisWizardFragment, AmountInputPresenter2 amountInputPresenter2) {
        chargeBasisWizardFragment.chargeDateDocViewProcessor = amountInputPresenter2;
    }

    public static void setChargeNumDocViewProcessor(ChargeBasisWizardFragment chargeBasisWizardFragment, AccountFieldBinder accountFieldBinder) {
        chargeBasisWizardFragment.chargeNumDocViewProcessor = accountFieldBinder;
    }

    public static void setChargePeriodViewProcessor(ChargeBasisWizardFragment chargeBasisWizardFragment, TaxCustomsField taxCustomsField) {
        chargeBasisWizardFragment.chargePeriodViewProcessor = taxCustomsField;
    }

    /**
     * The owner supplies both the step lookup and the shared model that the fragment uses in
     * onViewCreated.
     */
    public static void setWizardOwner(ChargeBasisWizardFragment chargeBasisWizardFragment, WizardOwner wizardOwner) {
        chargeBasisWizardFragment.wizardOwner = wizardOwner;
    }
}
