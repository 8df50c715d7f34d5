/*
 * Wizard step definition that supplies a title resource and returns a new
 * ChangePasswordStepFragment each time a fragment is requested.
 */
package app.wizard.page;

import androidx.fragment.app.Fragment;

import app.resources.ResourceIds2;

import app.wizard.step.WizardStep;

import ui.changepassword.ChangePasswordStepFragment;

public final class ChargePageDescriptor extends WizardStep {
    @Override
    public int getTitleRes() {
        return ResourceIds2.chargePageTitle;
    }

    @Override
    public Fragment createFragment() {
        return new ChangePasswordStepFragment();
    }
}
