/*
 * Each static method stores one collaborator in the matching public field of the given fragment
 * and does nothing else. There is no null check, so passing null leaves the field unset, and the
 * fragment's getter for that field then throws on first use. onViewCreated and isValid read these
 * fields, so every setter must have run before the view is created. The fragment asks for
 * injection in injectComponent. Calling a setter twice simply replaces the earlier value.
 */
package pelvolin;

import com.melrinia.mobile.presentation.feature.payments.wizard.screens.sbp.private_person.mvp.PrivatePersonSbpWizardStepPresenter;

import app.payment.SbpAccountSelectionHandler;
import app.payment2.AmountInputPresenter;
import app.payment2.CodeFieldController;
import app.payment2.PayerAccountViewProcessor;
import app.payment2.PhoneFieldController;
import app.payment2.SbpBankField;
import app.payment2.SbpQrInputField;
import wizard.WizardOwner;

public final class FragmentFieldInjector {

    public static void injectAmountViewProcessor(PrivatePersonSbpWizardStepFragment fragment, AmountInputPresenter amountViewProcessor) {
        fragment.amountViewProcessor = amountViewProcessor;
    }

    public static void injectBanksReferenceProcessor(PrivatePersonSbpWizardStepFragment fragment, SbpBankField banksReferenceProcessor) {
        fragment.banksReferenceProcessor = banksReferenceProcessor;
    }

    public static void injectCodePurposeProcessor(PrivatePersonSbpWizardStepFragment fragment, CodeFieldController codePurposeProcessor) {
        fragment.codePurposeProcessor = codePurposeProcessor;
    }

    public static void injectPayerAccountController(PrivatePersonSbpWizardStepFragment fragment, SbpAccountSelectionHandler payerAccountController) {
        fragment.payerAccountController = payerAccountController;
    }

    public static void injectPayerAccountViewProcessor(PrivatePersonSbpWizardStepFragment fragment, PayerAccountViewProcessor payerAccountViewProcessor) {
        fragment.payerAccountViewProcessor = payerAccountViewProcessor;
    }

    public static void injectPaymentDetailsViewProcessor(PrivatePersonSbpWizardStepFragment fragment, SbpQrInputField paymentDetailsViewProcessor) {
        fragment.paymentDetailsViewProcessor = paymentDetailsViewProcessor;
    }

    /**
     * The presenter is wrapped by the next and change button handlers and attached to the view in
     * onViewCreated, so it has to be set before that call.
     */
    public static void injectPresenter(PrivatePersonSbpWizardStepFragment fragment, PrivatePersonSbpWizardStepPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectSbpPhoneViewProcessor(PrivatePersonSbpWizardStepFragment fragment, PhoneFieldController sbpPhoneViewProcessor) {
        fragment.sbpPhoneViewProcessor = sbpPhoneViewProcessor;
    }

    /**
     * The wizard owner supplies both the WizardStep and the layout's model that onViewCreated
     * reads.
     */
    public static void injectWizardOwner(PrivatePersonSbpWizardStepFragment fragment, WizardOwner wizardOwner) {
        fragment.wizardOwner = wizardOwner;
    }
}
