/*
 * Injects each collaborator into a PaymentLinkStepFragment by writing straight into its public
 * fields, one static setter per field. Each setter only assigns: it does no null check, copies
 * nothing, and overwrites any earlier value. The fragment's getters throw while a field is still
 * unset, so every setter used by onViewCreated must run before that method does.
 */
package paymentlink;

import app.payment.SbpAccountSelectionHandler;

import app.payment2.AmountFieldBinder;
import app.payment2.AmountInputPresenter;
import app.payment2.NdsViewProcessor;
import app.payment2.PayerAccountViewProcessor;
import app.payment2.PaymentMethodPresenter;
import app.payment2.SbpMerchantController;
import app.payment2.SbpQrInputField;

import wizard.WizardOwner;

public final class PaymentLinkStepFieldSetters {
    /**
     * Fills the field that getAmountViewProcessor returns. onViewCreated binds the amount field to
     * it, and isAllFieldsValid validates it.
     */
    public static void setAmountViewProcessor(PaymentLinkStepFragment paymentLinkStepFragment, AmountInputPresenter amountInputPresenter) {
        paymentLinkStepFragment.amountViewProcessor = amountInputPresenter;
    }

    public static void setLinkTypeViewProcessor(PaymentLinkStepFragment paymentLinkStepFragment, PaymentMethodPresenter paymentMethodPresenter) {
        paymentLinkStepFragment.linkTypeViewProcessor = paymentMethodPresenter;
    }

    /**
     * Passing null here makes getMerchantViewProcessor throw again, just as if this setter had
     * never run.
     */
    public static void setMerchantViewProcessor(PaymentLinkStepFragment paymentLinkStepFragment, SbpMerchantController sbpMerchantController) {
        paymentLinkStepFragment.merchantViewProcessor = sbpMerchantController;
    }

    public static void setNdsAmountViewProcessor(PaymentLinkStepFragment paymentLinkStepFragment, AmountFieldBinder amountFieldBinder) {
        paymentLinkStepFragment.ndsAmountViewProcessor = amountFieldBinder;
    }

    public static void setNdsViewProcessor(PaymentLinkStepFragment paymentLinkStepFragment, NdsViewProcessor ndsViewProcessor) {
        paymentLinkStepFragment.ndsViewProcessor = ndsViewProcessor;
    }

    /**
     * Sets the controller that the account picker action uses. The fragment binds no view to it
     * and does not validate it.
     */
    public static void setPayerAccountController(PaymentLinkStepFragment paymentLinkStepFragment, SbpAccountSelectionHandler sbpAccountSelectionHandler) {
        paymentLinkStepFragment.payerAccountController = sbpAccountSelectionHandler;
    }

    public static void setPayerAccountViewProcessor(PaymentLinkStepFragment paymentLinkStepFragment, PayerAccountViewProcessor payerAccountViewProcessor) {
        paymentLinkStepFragment.payerAccountViewProcessor = payerAccountViewProcessor;
    }

    public static void setPaymentDetailsViewProcessor(PaymentLinkStepFragment paymentLinkStepFragment, SbpQrInputField sbpQrInputField) {
        paymentLinkStepFragment.paymentDetailsViewProcessor = sbpQrInputField;
    }

    /**
     * The fragment reads the wizard owner to find its step and view model, so this must be set
     * before onViewCreated runs.
     */
    public static void setWizardOwner(PaymentLinkStepFragment paymentLinkStepFragment, WizardOwner wizardOwner) {
        paymentLinkStepFragment.wizardOwner = wizardOwner;
    }
}
