/*
 * A wizard step that builds a new CreateEsOwnerDetailsStepFragment each time createFragment is
 * called and reports third_step_title as its title resource.
 */
package app.payments.tabs;

import androidx.fragment.app.Fragment;

import welrera.CreateEsOwnerDetailsStepFragment;

import app.resources.ResourceIds2;

import app.wizard.step.WizardStep;

public final class ThirdTabFragmentPage extends WizardStep {
    @Override // lw.WizardStep
    public Fragment createFragment() {
        return new CreateEsOwnerDetailsStepFragment();
    }

    @Override // lw.WizardStep
    public int getTitleRes() {
        return ResourceIds2.third_step_title;
    }
}
