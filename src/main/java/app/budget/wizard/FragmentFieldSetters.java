/*
 * Static setters write each injectable field of BudgetDetailsStepFragment directly, one setter for
 * each of its eight @Inject fields: seven view processors and the wizard owner. Each takes the
 * fragment and a value and assigns it with no check. A null passed here is stored and only
 * surfaces later, when the fragment's matching getter throws UninitializedPropertyAccessException.
 */
package app.budget.wizard;

import app.payment2.AccountNumberPresenter;
import app.payment2.ChargeCreatorPresenter;
import app.payment2.CounterFieldBinder;
import app.payment2.DependentFieldController;
import app.payment2.NumericFieldController;
import app.payment2.SwitchFieldBinder;
import app.payment2.ThirdPartySwitchViewProcessor;

import wizard.WizardOwner;

/**
 * These setters live in the fragment's package and the fields are public, so plain assignment
 * reaches them without reflection.
 */
public final class FragmentFieldSetters {
    public static void setChargeCreatorViewProcessor(BudgetDetailsStepFragment fragment, ChargeCreatorPresenter chargeCreatorViewProcessor) {
        fragment.chargeCreatorViewProcessor = chargeCreatorViewProcessor;
    }

    public static void setChargeKbkViewProcessor(BudgetDetailsStepFragment fragment, NumericFieldController chargeKbkViewProcessor) {
        fragment.chargeKbkViewProcessor = chargeKbkViewProcessor;
    }

    public static void setChargeOkatoViewProcessor(BudgetDetailsStepFragment fragment, CounterFieldBinder chargeOkatoViewProcessor) {
        fragment.chargeOkatoViewProcessor = chargeOkatoViewProcessor;
    }

    public static void setCodeViewProcessor(BudgetDetailsStepFragment fragment, AccountNumberPresenter codeViewProcessor) {
        fragment.codeViewProcessor = codeViewProcessor;
    }

    public static void setThirdPartySwitchViewProcessor(BudgetDetailsStepFragment fragment, ThirdPartySwitchViewProcessor thirdPartySwitchViewProcessor) {
        fragment.thirdPartySwitchViewProcessor = thirdPartySwitchViewProcessor;
    }

    public static void setThirdPartyInnViewProcessor(BudgetDetailsStepFragment fragment, DependentFieldController thirdPartyInnViewProcessor) {
        fragment.thirdPartyInnViewProcessor = thirdPartyInnViewProcessor;
    }

    public static void setThirdPartyKppViewProcessor(BudgetDetailsStepFragment fragment, SwitchFieldBinder thirdPartyKppViewProcessor) {
        fragment.thirdPartyKppViewProcessor = thirdPartyKppViewProcessor;
    }

    /**
     * The fragment reads its document, wizard type, KBK filter and WizardStep from the owner set
     * here.
     */
    public static void setWizardOwner(BudgetDetailsStepFragment fragment, WizardOwner wizardOwner) {
        fragment.wizardOwner = wizardOwner;
    }
}
