/*
 * Static setters, one per field, that store each collaborator of a PaymentDetailsWizardStep in the
 * matching public field. They keep no state and check nothing, so a null argument is stored as is.
 * A missing value only surfaces later, in the step's getters, which throw
 * UninitializedPropertyAccessException naming the field. Call them before the step's view is
 * created: onViewCreated reads every one of these fields except countryCodeController, which the
 * country-code result handlers and getFieldKeys read.
 */
package app.budget.wizard;

import app.payment.PaymentRecipientPresenter;
import app.payment.SbpAccountSelectionHandler;

import app.payment2.AmountFieldController;
import app.payment2.AmountInputPresenter;
import app.payment2.ClientKppController;
import app.payment2.CommentOptionsController;
import app.payment2.NdsFieldController;
import app.payment2.NdsViewProcessor;
import app.payment2.PayerAccountViewProcessor;
import app.payment2.PayerAddressViewProcessor;
import app.payment2.PayerInnViewProcessor;
import app.payment2.PayerNameController;
import app.payment2.RadioChoiceForm;
import app.payment2.SbpQrInputField;
import app.payment2.SignStepPresenter;
import app.payment2.SimpleTextForm;

import wizard.WizardOwner;

public final class PaymentDetailsWiring {
    /**
     * Feeds the amount field: onViewCreated binds this presenter to efAmount, and isAllFieldsValid
     * calls its validate.
     */
    public static void setAmountViewProcessor(PaymentDetailsWizardStep paymentDetailsWizardStep, AmountInputPresenter amountInputPresenter) {
        paymentDetailsWizardStep.amountViewProcessor = amountInputPresenter;
    }

    public static void setKppViewProcess(PaymentDetailsWizardStep paymentDetailsWizardStep, ClientKppController clientKppController) {
        paymentDetailsWizardStep.kppViewProcess = clientKppController;
    }

    /**
     * This handler goes into the AccountPickerAction attached to efAccount. It is a different
     * object from the payer-account view processor set below, which binds and validates the same
     * field.
     */
    public static void setPayerAccountController(PaymentDetailsWizardStep paymentDetailsWizardStep, SbpAccountSelectionHandler sbpAccountSelectionHandler) {
        paymentDetailsWizardStep.payerAccountController = sbpAccountSelectionHandler;
    }

    public static void setPayerAccountViewProcessor(PaymentDetailsWizardStep paymentDetailsWizardStep, PayerAccountViewProcessor payerAccountViewProcessor) {
        paymentDetailsWizardStep.payerAccountViewProcessor = payerAccountViewProcessor;
    }

    public static void setPayerAddressViewProcessor(PaymentDetailsWizardStep paymentDetailsWizardStep, PayerAddressViewProcessor payerAddressViewProcessor) {
        paymentDetailsWizardStep.payerAddressViewProcessor = payerAddressViewProcessor;
    }

    /**
     * The presenter stored here receives the codes picked in the country-code screen. The first
     * launcher's result goes to setBankIdentifier and the second's to setRecipientAccount, and
     * getFieldKeys appends its country-code field keys.
     */
    public static void setCountryCodeController(PaymentDetailsWizardStep paymentDetailsWizardStep, PaymentRecipientPresenter paymentRecipientPresenter) {
        paymentDetailsWizardStep.countryCodeController = paymentRecipientPresenter;
    }

    public static void setPayerInnViewProcessor(PaymentDetailsWizardStep paymentDetailsWizardStep, PayerInnViewProcessor payerInnViewProcessor) {
        paymentDetailsWizardStep.payerInnViewProcessor = payerInnViewProcessor;
    }

    public static void setPayerNameViewProcessor(PaymentDetailsWizardStep paymentDetailsWizardStep, PayerNameController payerNameController) {
        paymentDetailsWizardStep.payerNameViewProcessor = payerNameController;
    }

    public static void setClientCommentViewProcessor(PaymentDetailsWizardStep paymentDetailsWizardStep, CommentOptionsController commentOptionsController) {
        paymentDetailsWizardStep.clientCommentViewProcessor = commentOptionsController;
    }

    public static void setNdsViewProcessor(PaymentDetailsWizardStep paymentDetailsWizardStep, NdsViewProcessor ndsViewProcessor) {
        paymentDetailsWizardStep.ndsViewProcessor = ndsViewProcessor;
    }

    /**
     * Bound to efPaymentDetails through bindEditField and checked in isAllFieldsValid.
     */
    public static void setPaymentDetailsViewProcessor(PaymentDetailsWizardStep paymentDetailsWizardStep, SbpQrInputField sbpQrInputField) {
        paymentDetailsWizardStep.paymentDetailsViewProcessor = sbpQrInputField;
    }

    public static void setRezFieldViewProcessor(PaymentDetailsWizardStep paymentDetailsWizardStep, SimpleTextForm simpleTextForm) {
        paymentDetailsWizardStep.rezFieldViewProcessor = simpleTextForm;
    }

    public static void setInputNdsProcessor(PaymentDetailsWizardStep paymentDetailsWizardStep, NdsFieldController ndsFieldController) {
        paymentDetailsWizardStep.inputNdsProcessor = ndsFieldController;
    }

    /**
     * The stored controller is bound to efTerm, which carries a date-picker action, through
     * bindAmountField.
     */
    public static void setPaymentTermViewProcessor(PaymentDetailsWizardStep paymentDetailsWizardStep, AmountFieldController amountFieldController) {
        paymentDetailsWizardStep.paymentTermViewProcessor = amountFieldController;
    }

    /**
     * Used once, in onViewCreated, to wire btnSave, btnSign and btnActions to the step controller.
     */
    public static void setActionButtonsViewProcessor(PaymentDetailsWizardStep paymentDetailsWizardStep, SignStepPresenter signStepPresenter) {
        paymentDetailsWizardStep.actionButtonsViewProcessor = signStepPresenter;
    }

    public static void setQueueViewProcessor(PaymentDetailsWizardStep paymentDetailsWizardStep, RadioChoiceForm radioChoiceForm) {
        paymentDetailsWizardStep.queueViewProcessor = radioChoiceForm;
    }

    /**
     * Supplies both the step controller, looked up by class, and the data-binding model; the
     * step's onViewCreated fails if this is never set.
     */
    public static void setWizardOwner(PaymentDetailsWizardStep paymentDetailsWizardStep, WizardOwner wizardOwner) {
        paymentDetailsWizardStep.wizardOwner = wizardOwner;
    }
}
