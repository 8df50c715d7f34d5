/*
 * Static setters that write each injected dependency straight into the matching public field of an
 * HcsDetailsFragment, with one setter for each of the five presenters and for the wizard owner.
 * Nothing is checked, so a null passed in surfaces later, when the fragment's getter for that
 * field throws.
 */
package app.payment.details;

import app.payment2.DocumentDateController;
import app.payment2.HcsPaymentCheckPresenter;
import app.payment2.HcsPaymentPresenter;
import app.payment2.HcsTypePresenter;
import app.payment2.YearSelectPresenter;

import wizard.WizardOwner;

public final class HcsDetailsFragmentInjector {

    /**
     * The identifier presenter is used by validation, by onDestroyView and by view binding.
     */
    public static void setHcsIdViewProcessor(HcsDetailsFragment instance, HcsPaymentCheckPresenter injected) {
        instance.hcsIdViewProcessor = injected;
    }

    public static void setHcsMonthViewProcessor(HcsDetailsFragment instance, DocumentDateController injected) {
        instance.hcsMonthViewProcessor = injected;
    }

    public static void setHcsPaymentViewProcessor(HcsDetailsFragment instance, HcsPaymentPresenter injected) {
        instance.hcsPaymentViewProcessor = injected;
    }

    public static void setHcsTypeViewProcessor(HcsDetailsFragment instance, HcsTypePresenter injected) {
        instance.hcsTypeViewProcessor = injected;
    }

    public static void setHcsYearViewProcessor(HcsDetailsFragment instance, YearSelectPresenter injected) {
        instance.hcsYearViewProcessor = injected;
    }

    public static void setWizardOwner(HcsDetailsFragment instance, WizardOwner injected) {
        instance.wizardOwner = injected;
    }
}
