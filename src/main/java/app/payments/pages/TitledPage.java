/*
 * Wizard step with a fixed, non-null title given at construction, whose fragment is a
 * CashRequestWizardRequisitesStepFragment.
 */
package app.payments.pages;

import androidx.fragment.app.Fragment;

import app.cashrequest.wizard.CashRequestWizardRequisitesStepFragment;

import wizard.WizardStepActions;

import kotlin.jvm.internal.Intrinsics;

public final class TitledPage extends WizardStepActions {

    private final String title;

    public TitledPage(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public Fragment createFragment() {
        // Each call creates a new fragment instance rather than reusing one.
        return new CashRequestWizardRequisitesStepFragment();
    }
}
