/*
 * Static setters that write each collaborator straight into the public fields of a
 * RcptDetailsStepFragment. Each one takes the fragment first and overwrites its field with no null
 * check. The fragment's onViewCreated reads all five fields through getters that throw when a
 * field is still null, so every setter must run before the view is created.
 */
package app.budget.wizard;

import app.payment2.IndicatorFieldPresenter;
import app.payment2.InnFieldBinder;
import app.payment2.KppInputField;
import app.payment2.LengthFieldController;

import wizard.WizardOwner;

public final class RcptDetailsInjector {

    public static void setIndicatorViewProcessor(RcptDetailsStepFragment fragment, IndicatorFieldPresenter indicatorViewProcessor) {
        fragment.indicatorViewProcessor = indicatorViewProcessor;
    }

    public static void setRcptInnViewProcessor(RcptDetailsStepFragment fragment, InnFieldBinder rcptInnViewProcessor) {
        fragment.rcptInnViewProcessor = rcptInnViewProcessor;
    }

    public static void setRcptKppViewProcessor(RcptDetailsStepFragment fragment, KppInputField rcptKppViewProcessor) {
        fragment.rcptKppViewProcessor = rcptKppViewProcessor;
    }

    public static void setRcptNameViewProcessor(RcptDetailsStepFragment fragment, LengthFieldController rcptNameViewProcessor) {
        fragment.rcptNameViewProcessor = rcptNameViewProcessor;
    }

    /**
     * The owner supplies both the wizard step and the model object that the fragment binds to its
     * layout.
     */
    public static void setWizardOwner(RcptDetailsStepFragment fragment, WizardOwner wizardOwner) {
        fragment.wizardOwner = wizardOwner;
    }
}
