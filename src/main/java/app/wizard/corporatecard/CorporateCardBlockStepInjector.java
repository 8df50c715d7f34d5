/*
 * Static setters that write each dependency straight into one of the public @Inject fields of
 * CorporateCardBlockStepFragment. They store whatever they are given, because @NonNull is not
 * checked at runtime.
 */
package app.wizard.corporatecard;

import androidx.annotation.NonNull;

import app.payment2.CardBlockReasonForm;
import app.payment2.DefaultFieldPresenter;
import app.payment2.SignStepPresenter;

import wizard.WizardOwner;

public final class CorporateCardBlockStepInjector {

    /**
     * A later call overwrites the earlier value, so the last call wins.
     */
    public static void setWizardOwner(@NonNull CorporateCardBlockStepFragment target, @NonNull WizardOwner wizardOwner) {
        target.wizardOwner = wizardOwner;
    }

    public static void setReasonViewProcessor(@NonNull CorporateCardBlockStepFragment target, @NonNull CardBlockReasonForm reasonForm) {
        target.reasonViewProcessor = reasonForm;
    }

    public static void setAddedInfoViewProcessor(@NonNull CorporateCardBlockStepFragment target, @NonNull DefaultFieldPresenter addedInfoForm) {
        target.addedInfoViewProcessor = addedInfoForm;
    }

    public static void setActionButtonsViewProcessor(@NonNull CorporateCardBlockStepFragment target, @NonNull SignStepPresenter actionButtonsViewProcessor) {
        target.actionButtonsViewProcessor = actionButtonsViewProcessor;
    }
}
