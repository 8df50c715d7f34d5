/*
 * Stores each collaborator of PaymentDetailsStepFragment straight into the matching public field,
 * with one static setter per field, so code outside the class can fill the fragment. A setter only
 * assigns; nothing is checked, so passing null leaves the field empty and the fragment's getter
 * for it throws on first access. onViewCreated reads every field except countryCodeController
 * through those getters, so those setters must have run before the view is created;
 * countryCodeController is read later by getFieldKeys and by the country-selection callbacks.
 */
package app.customs.wizard;

import app.payment.PaymentRecipientPresenter;
import app.payment.SbpAccountSelectionHandler;
import app.payment2.AmountInputPresenter;
import app.payment2.ClientKppController;
import app.payment2.CommentOptionsController;
import app.payment2.NdsFieldController;
import app.payment2.NdsViewProcessor;
import app.payment2.PayerAccountViewProcessor;
import app.payment2.PayerAddressViewProcessor;
import app.payment2.PayerInnViewProcessor;
import app.payment2.PayerNameController;
import app.payment2.AmountFieldController;
import app.payment2.SbpQrInputField;
import app.payment2.SignStepPresenter;
import app.payment2.SimpleTextForm;
import wizard.WizardOwner;

// Static setters for the fragment's injected fields
public final class PaymentDetailsBindingsKt {
    public static void setActionButtonsViewProcessor(PaymentDetailsStepFragment fragment, SignStepPresenter value) {
        fragment.actionButtonsViewProcessor = value;
    }

    public static void setAmountViewProcessor(PaymentDetailsStepFragment fragment, AmountInputPresenter value) {
        fragment.amountViewProcessor = value;
    }

    public static void setClientCommentViewProcessor(PaymentDetailsStepFragment fragment, CommentOptionsController value) {
        fragment.clientCommentViewProcessor = value;
    }

    /**
     * This one controller receives both country selections and also contributes extra keys to the
     * fragment's getFieldKeys.
     */
    public static void setCountryCodeController(PaymentDetailsStepFragment fragment, PaymentRecipientPresenter value) {
        fragment.countryCodeController = value;
    }

    public static void setInputNdsProcessor(PaymentDetailsStepFragment fragment, NdsFieldController value) {
        fragment.inputNdsProcessor = value;
    }

    /**
     * Writes the field kppViewProcess, which is the same field the fragment's getKppViewProcessor
     * reads.
     */
    public static void setKppViewProcessor(PaymentDetailsStepFragment fragment, ClientKppController value) {
        fragment.kppViewProcess = value;
    }

    public static void setNdsViewProcessor(PaymentDetailsStepFragment fragment, NdsViewProcessor value) {
        fragment.ndsViewProcessor = value;
    }

    /**
     * The handler stored here is passed to the AccountPickerAction attached to efAccount.
     */
    public static void setPayerAccountController(PaymentDetailsStepFragment fragment, SbpAccountSelectionHandler value) {
        fragment.payerAccountController = value;
    }

    public static void setPayerAccountViewProcessor(PaymentDetailsStepFragment fragment, PayerAccountViewProcessor value) {
        fragment.payerAccountViewProcessor = value;
    }

    public static void setPayerAddressViewProcessor(PaymentDetailsStepFragment fragment, PayerAddressViewProcessor value) {
        fragment.payerAddressViewProcessor = value;
    }

    public static void setPayerInnViewProcessor(PaymentDetailsStepFragment fragment, PayerInnViewProcessor value) {
        fragment.payerInnViewProcessor = value;
    }

    public static void setPayerNameViewProcessor(PaymentDetailsStepFragment fragment, PayerNameController value) {
        fragment.payerNameViewProcessor = value;
    }

    /**
     * The SbpQrInputField stored here is bound to efPaymentDetails and is one of the processors
     * checked by isAllFieldsValid.
     */
    public static void setPaymentDetailsViewProcessor(PaymentDetailsStepFragment fragment, SbpQrInputField value) {
        fragment.paymentDetailsViewProcessor = value;
    }

    /**
     * The AmountFieldController stored here is bound to efTerm, the field that also carries the
     * date picker action.
     */
    public static void setPaymentTermViewProcessor(PaymentDetailsStepFragment fragment, AmountFieldController value) {
        fragment.paymentTermViewProcessor = value;
    }

    public static void setRezFieldViewProcessor(PaymentDetailsStepFragment fragment, SimpleTextForm value) {
        fragment.rezFieldViewProcessor = value;
    }

    /**
     * The owner supplies both the WizardStep attached in onViewCreated and the document set as the
     * layout's wizard state.
     */
    public static void setWizardOwner(PaymentDetailsStepFragment fragment, WizardOwner value) {
        fragment.wizardOwner = value;
    }
}
