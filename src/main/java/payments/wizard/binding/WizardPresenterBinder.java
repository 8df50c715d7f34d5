/*
 * Assigns the given presenter directly to the WizardActivity's presenter field, replacing any
 * earlier value without checking for null.
 */
package payments.wizard.binding;

import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.mvp.WizardPresenter;

public final class WizardPresenterBinder {
    public static void bindPresenter(WizardActivity wizardActivity, WizardPresenter wizardPresenter) {
        wizardActivity.presenter = wizardPresenter;
    }
}
