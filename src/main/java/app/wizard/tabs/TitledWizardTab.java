/*
 * Wizard step actions that carry a title given by the caller. Whatever the title, each
 * createFragment call returns a new OnlineCurrencyConversionStepFragment.
 */
package app.wizard.tabs;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import payments.conversion.wizard.OnlineCurrencyConversionStepFragment;

import wizard.WizardStepActions;

public final class TitledWizardTab extends WizardStepActions {

    private final String title;

    public TitledWizardTab(@NonNull String title) {
        this.title = title;
    }

    @NonNull
    @Override
    public String getTitle() {
        return title;
    }

    @Override
    @NonNull
    public Fragment createFragment() {
        return new OnlineCurrencyConversionStepFragment();
    }
}
