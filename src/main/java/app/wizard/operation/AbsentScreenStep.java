package app.wizard.operation;

import androidx.fragment.app.Fragment;

import wizard.WizardStepActions;

/**
 * A step of a wizard that OperationScreenFactory names whose screen is not in the build (absent from the tree but
 * for its layout's binding, or out of sources.txt): the wizard can be built, but opening the step says which screen
 * is missing. PaymentWizardComponent does not open these wizard types.
 */
public final class AbsentScreenStep extends WizardStepActions {
    private final String screen;

    public AbsentScreenStep(String title, String screen) {
        super(title, null);
        this.screen = screen;
    }

    @Override
    public Fragment createFragment() {
        throw new IllegalStateException("The screen " + screen + " is not in the build");
    }
}
