/*
 * A wizard step that builds a new CreateEsKeyDetailsStepFragment each time createFragment is
 * called and reports second_step_title as its title resource.
 */
package app.payments.tabs;

import androidx.fragment.app.Fragment;

import welrera.CreateEsKeyDetailsStepFragment;

import app.resources.ResourceIds2;

import app.wizard.step.WizardStep;

public final class SecondTabFragmentPage extends WizardStep {
    @Override // lw.WizardStep
    public Fragment createFragment() {
        return new CreateEsKeyDetailsStepFragment();
    }

    @Override // lw.WizardStep
    public int getTitleRes() {
        return ResourceIds2.second_step_title;
    }
}
