/*
 * A wizard step that builds a new CreateEsAgreementStepFragment each time createFragment is called
 * and reports first_step_title as its title resource.
 */
package app.payments.tabs;

import androidx.fragment.app.Fragment;

import welrera.CreateEsAgreementStepFragment;

import app.resources.ResourceIds2;

import app.wizard.step.WizardStep;

public final class FirstTabFragmentPage extends WizardStep {
    @Override // lw.WizardStep
    public Fragment createFragment() {
        return new CreateEsAgreementStepFragment();
    }

    @Override // lw.WizardStep
    public int getTitleRes() {
        return ResourceIds2.first_step_title;
    }
}
