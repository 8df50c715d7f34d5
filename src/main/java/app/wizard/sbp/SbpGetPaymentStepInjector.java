/*
 * Static setters that write the wizard owner and the presenter straight into the public @Inject
 * fields of SbpGetPaymentStepFragment. Each call overwrites the earlier value without any null
 * check.
 */
package app.wizard.sbp;

import androidx.annotation.NonNull;

import com.melrinia.mobile.presentation.feature.payments.wizard.screens.sbp.get_payment.mvp.SbpGetPaymentStepPresenter;

import wizard.WizardOwner;

public final class SbpGetPaymentStepInjector {

    public static void setWizardOwner(@NonNull SbpGetPaymentStepFragment target, @NonNull WizardOwner wizardOwner) {
        target.wizardOwner = wizardOwner;
    }

    public static void setPresenter(@NonNull SbpGetPaymentStepFragment target,
                                    @NonNull SbpGetPaymentStepPresenter presenter) {
        target.presenter = presenter;
    }

}
