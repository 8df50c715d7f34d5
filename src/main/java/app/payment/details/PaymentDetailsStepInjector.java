/*
 * Static setters that write each public dependency field of PaymentDetailsStepFragment directly,
 * one setter per field, without checking the value. A null passed here is stored as is and only
 * surfaces later, when the fragment's matching getter throws UninitializedPropertyAccessException.
 * Each value needs to be set before onViewCreated, because that method reads most of them.
 */
package app.payment.details;

import app.payment.PaymentRecipientPresenter;
import app.payment.SbpAccountSelectionHandler;

import app.payment2.AmountFieldController;
import app.payment2.AmountInputPresenter;
import app.payment2.ClientKppController;
import app.payment2.CommentOptionsController;
import app.payment2.NdsFieldController;
import app.payment2.NdsViewProcessor;
import app.payment2.PayerAccountViewProcessor;
import app.payment2.RadioChoiceForm;
import app.payment2.SbpQrInputField;
import app.payment2.SignStepPresenter;
import app.payment2.SimpleTextForm;
import app.payment2.UrgentPaymentPresenter;

import app.config.SystemProperties;

import wizard.WizardOwner;

public final class PaymentDetailsStepInjector {

   /**
    * The value set here wires the save and sign buttons in onViewCreated.
    */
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
    * The value set here supplies the HCS mode property read on each save or sign click.
    */
   public static void setClientProperties(PaymentDetailsStepFragment fragment, SystemProperties value) {
      fragment.clientProperties = value;
   }

   /**
    * The value set here receives the thesaurus codes and extends the field key list, so it is
    * needed by getFieldKeys as well as onViewCreated.
    */
   public static void setCountryCodeController(PaymentDetailsStepFragment fragment, PaymentRecipientPresenter value) {
      fragment.countryCodeController = value;
   }

   public static void setInputNdsProcessor(PaymentDetailsStepFragment fragment, NdsFieldController value) {
      fragment.inputNdsProcessor = value;
   }

   /**
    * The value set here is released in onDestroy, so it must be present even if the view was never
    * created.
    */
   public static void setNdsViewProcessor(PaymentDetailsStepFragment fragment, NdsViewProcessor value) {
      fragment.ndsViewProcessor = value;
   }

   /**
    * The value set here is passed to the account picker action on the account field.
    */
   public static void setPayerAccountController(PaymentDetailsStepFragment fragment, SbpAccountSelectionHandler value) {
      fragment.payerAccountController = value;
   }

   public static void setPayerAccountViewProcessor(PaymentDetailsStepFragment fragment, PayerAccountViewProcessor value) {
      fragment.payerAccountViewProcessor = value;
   }

   public static void setPayerKppViewProcessor(PaymentDetailsStepFragment fragment, ClientKppController value) {
      fragment.payerKppViewProcessor = value;
   }

   public static void setPaymentDetailsViewProcessor(PaymentDetailsStepFragment fragment, SbpQrInputField value) {
      fragment.paymentDetailsViewProcessor = value;
   }

   public static void setPaymentTermViewProcessor(PaymentDetailsStepFragment fragment, AmountFieldController value) {
      fragment.paymentTermViewProcessor = value;
   }

   public static void setQueueViewProcessor(PaymentDetailsStepFragment fragment, RadioChoiceForm value) {
      fragment.queueViewProcessor = value;
   }

   public static void setRezFieldViewProcessor(PaymentDetailsStepFragment fragment, SimpleTextForm value) {
      fragment.rezFieldViewProcessor = value;
   }

   public static void setUrgentPaymentViewProcessor(PaymentDetailsStepFragment fragment, UrgentPaymentPresenter value) {
      fragment.urgentPaymentViewProcessor = value;
   }

   /**
    * The value set here provides the step lookup, title, document and HCS support check.
    */
   public static void setWizardOwner(PaymentDetailsStepFragment fragment, WizardOwner value) {
      fragment.wizardOwner = value;
   }
}
