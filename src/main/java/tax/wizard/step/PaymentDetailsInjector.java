/*
 * Static setters that write injected collaborators straight into the public fields of a
 * PaymentDetailsStepFragment, one collaborator per field. The fragment reads every one of these
 * fields only through getters that throw an uninitialized-property exception while the field is
 * still null. So injection must finish before the fragment's onViewCreated, and before onDestroy
 * for the NDS processor.
 */
package tax.wizard.step;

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

public final class PaymentDetailsInjector {
    /**
     * The wizard owner later supplies both the WizardStep the fragment attaches to and the request
     * object used as the binding model.
     */
    public static void setWizardOwner(PaymentDetailsStepFragment obj, WizardOwner arg) {
        obj.wizardOwner = arg;
    }

    public static void setPayerInnViewProcessor(PaymentDetailsStepFragment obj, PayerInnViewProcessor arg) {
        obj.payerInnViewProcessor = arg;
    }

    public static void setPayerNameViewProcessor(PaymentDetailsStepFragment obj, PayerNameController arg) {
        obj.payerNameViewProcessor = arg;
    }

    public static void setPayerAddressViewProcessor(PaymentDetailsStepFragment obj, PayerAddressViewProcessor arg) {
        obj.payerAddressViewProcessor = arg;
    }

    public static void setPayerKppViewProcessor(PaymentDetailsStepFragment obj, ClientKppController arg) {
        obj.payerKppViewProcessor = arg;
    }

    public static void setAmountViewProcessor(PaymentDetailsStepFragment obj, AmountInputPresenter arg) {
        obj.amountViewProcessor = arg;
    }

    public static void setPayerAccountViewProcessor(PaymentDetailsStepFragment obj, PayerAccountViewProcessor arg) {
        obj.payerAccountViewProcessor = arg;
    }

    /**
     * Setter and field names follow the fragment's field names, not the collaborator type: the
     * payment details field holds an SbpQrInputField, and the queue field a RadioChoiceForm.
     */
    public static void setPaymentDetailsViewProcessor(PaymentDetailsStepFragment obj, SbpQrInputField arg) {
        obj.paymentDetailsViewProcessor = arg;
    }

    /**
     * This processor is bound to the NDS button group and is also refreshed in the fragment's
     * onDestroy.
     */
    public static void setNdsViewProcessor(PaymentDetailsStepFragment obj, NdsViewProcessor arg) {
        obj.ndsViewProcessor = arg;
    }

    public static void setQueueViewProcessor(PaymentDetailsStepFragment obj, RadioChoiceForm arg) {
        obj.queueViewProcessor = arg;
    }

    public static void setRezFieldViewProcessor(PaymentDetailsStepFragment obj, SimpleTextForm arg) {
        obj.rezFieldViewProcessor = arg;
    }

    public static void setPaymentTermViewProcessor(PaymentDetailsStepFragment obj, AmountFieldController arg) {
        obj.paymentTermViewProcessor = arg;
    }

    public static void setInputNdsProcessor(PaymentDetailsStepFragment obj, NdsFieldController arg) {
        obj.inputNdsProcessor = arg;
    }

    public static void setActionButtonsViewProcessor(PaymentDetailsStepFragment obj, SignStepPresenter arg) {
        obj.actionButtonsViewProcessor = arg;
    }

    public static void setClientCommentViewProcessor(PaymentDetailsStepFragment obj, CommentOptionsController arg) {
        obj.clientCommentViewProcessor = arg;
    }

    /**
     * This controller receives the codes picked in both country code pickers and adds its own keys
     * to the fragment's field key list.
     */
    public static void setCountryCodeController(PaymentDetailsStepFragment obj, PaymentRecipientPresenter arg) {
        obj.countryCodeController = arg;
    }

    /**
     * Handed to the account picker action attached to the account field.
     */
    public static void setPayerAccountController(PaymentDetailsStepFragment obj, SbpAccountSelectionHandler arg) {
        obj.payerAccountController = arg;
    }
}
