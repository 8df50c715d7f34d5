package di;

import androidx.fragment.app.Fragment;

import app.wizard.di.WizardComponent;

import payments.conversion.OnlineCurConvertWithoutRateFragment;

/**
 * The graph that a screen of a payment wizard run on base.ui.BaseViewBindingFragment is injected from: the run of the
 * WizardActivity that hosts it (PaymentWizardComponent).
 */
public interface ScreenComponent {
    WizardComponent.Injector<OnlineCurConvertWithoutRateFragment> injector();

    /** The graph of the wizard run of the activity that hosts the screen. */
    static ScreenComponent of(Fragment screen) {
        PaymentWizardComponent run = PaymentWizardComponent.of(screen);
        return () -> run::inject;
    }
}
