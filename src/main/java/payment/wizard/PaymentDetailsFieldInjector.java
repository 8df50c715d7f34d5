/*
 * Stores injected dependencies into the public fields of a PaymentDetailsFragment, with one static
 * setter per field. Each setter assigns the given reference as is, with no null check, and
 * replaces whatever the field held before. The fragment reads these fields only through getters
 * that throw while a field is still null, so every setter for a field the fragment uses must run
 * before that use. Only the parameter type decides what lands in a field, and several field names
 * do not match their types.
 */
package payment.wizard;

public final class PaymentDetailsFieldInjector {
    public static void setActionButtonsViewProcessor(payment.wizard.PaymentDetailsFragment f, app.payment2.SignStepPresenter v) {
        f.actionButtonsViewProcessor = v;
    }

    public static void setAmountViewProcessor(payment.wizard.PaymentDetailsFragment f, app.payment2.AmountInputPresenter v) {
        f.amountViewProcessor = v;
    }

    public static void setClientCommentViewProcessor(payment.wizard.PaymentDetailsFragment f, app.payment2.CommentOptionsController v) {
        f.clientCommentViewProcessor = v;
    }

    public static void setCodePurposeProcessor(payment.wizard.PaymentDetailsFragment f, app.payment2.CodeFieldController v) {
        f.codePurposeProcessor = v;
    }

    /**
     * The field named for country codes holds a PaymentRecipientPresenter; the fragment uses it
     * for both country-code picker results and for extra field keys.
     */
    public static void setCountryCodeController(payment.wizard.PaymentDetailsFragment f, app.payment.PaymentRecipientPresenter v) {
        f.countryCodeController = v;
    }

    public static void setInputNdsProcessor(payment.wizard.PaymentDetailsFragment f, app.payment2.NdsFieldController v) {
        f.inputNdsProcessor = v;
    }

    public static void setNdsViewProcessor(payment.wizard.PaymentDetailsFragment f, app.payment2.NdsViewProcessor v) {
        f.ndsViewProcessor = v;
    }

    public static void setPayerAccountController(payment.wizard.PaymentDetailsFragment f, app.payment.SbpAccountSelectionHandler v) {
        f.payerAccountController = v;
    }

    public static void setPayerAccountViewProcessor(payment.wizard.PaymentDetailsFragment f, app.payment2.PayerAccountViewProcessor v) {
        f.payerAccountViewProcessor = v;
    }

    public static void setPayerKppViewProcessor(payment.wizard.PaymentDetailsFragment f, app.payment2.ClientKppController v) {
        f.payerKppViewProcessor = v;
    }

    public static void setPaymentDetailsViewProcessor(payment.wizard.PaymentDetailsFragment f, app.payment2.SbpQrInputField v) {
        f.paymentDetailsViewProcessor = v;
    }

    public static void setPaymentTermViewProcessor(payment.wizard.PaymentDetailsFragment f, app.payment2.AmountFieldController v) {
        f.paymentTermViewProcessor = v;
    }

    public static void setQueueViewProcessor(payment.wizard.PaymentDetailsFragment f, app.payment2.RadioChoiceForm v) {
        f.queueViewProcessor = v;
    }

    public static void setRezFieldViewProcessor(payment.wizard.PaymentDetailsFragment f, app.payment2.SimpleTextForm v) {
        f.rezFieldViewProcessor = v;
    }

    public static void setUrgentPaymentViewProcessor(payment.wizard.PaymentDetailsFragment f, app.payment2.UrgentPaymentPresenter v) {
        f.urgentPaymentViewProcessor = v;
    }

    /**
     * The owner set here supplies the fragment's data source, binding model and WizardStep lookup.
     */
    public static void setWizardOwner(payment.wizard.PaymentDetailsFragment f, wizard.WizardOwner v) {
        f.wizardOwner = v;
    }
}
