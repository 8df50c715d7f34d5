/*
 * Fills the dependency fields of a CreateQrStepFragment from outside the fragment, with one static
 * setter for each of its sixteen public fields. Each setter writes its argument straight into the
 * matching field without checking it. Passing null leaves that field unset, and calling a setter
 * again replaces the earlier value. The fragment reads these fields through getters that throw
 * UninitializedPropertyAccessException while a field is still null. So every setter whose field is
 * read must run before onViewCreated, isAllFieldsValid or onDestroy reaches that getter. No setter
 * depends on another, so their order among themselves does not matter.
 */
package app.dortania;

import app.config.DocumentFlags;
import app.config.SystemProperties;
import app.payment.SbpAccountSelectionHandler;
import app.payment2.AmountInputPresenter;
import app.payment2.BankRadioField;
import app.payment2.NdsFieldController;
import app.payment2.NdsViewProcessor;
import app.payment2.PairedFieldPresenter;
import app.payment2.PayerAccountViewProcessor;
import app.payment2.PaymentTypeController2;
import app.payment2.PeriodRangeForm;
import app.payment2.RequiredPairForm;
import app.payment2.SbpQrField;
import app.payment2.SbpQrInputField;
import app.payment2.SecondaryAccountController;
import wizard.WizardOwner;

/**
 * Holds only static methods and no fields, so the class keeps no state of its own; all state lives
 * in the fragment instance passed to each call.
 */
public final class CreateQrStepFieldInjector {

    /**
     * The parameter has the same name as the class, so inside these setters CreateQrStepFragment
     * means the instance, not the type, and each assignment writes an instance field.
     */
    public static void setDeps(CreateQrStepFragment CreateQrStepFragment, SystemProperties deps) {
        CreateQrStepFragment.deps = deps;
    }

    /**
     * The flags set here decide, through canSign in onViewCreated, whether the link-account
     * checkbox is shown at all.
     */
    public static void setSystemPermissions(CreateQrStepFragment CreateQrStepFragment, DocumentFlags systemPermissions) {
        CreateQrStepFragment.systemPermissions = systemPermissions;
    }

    public static void setPayerAccountController(CreateQrStepFragment CreateQrStepFragment, SbpAccountSelectionHandler payerAccountController) {
        CreateQrStepFragment.payerAccountController = payerAccountController;
    }

    public static void setAmountViewProcessor(CreateQrStepFragment CreateQrStepFragment, AmountInputPresenter amountViewProcessor) {
        CreateQrStepFragment.amountViewProcessor = amountViewProcessor;
    }

    public static void setPayerAccountViewProcessor(CreateQrStepFragment CreateQrStepFragment, PayerAccountViewProcessor payerAccountViewProcessor) {
        CreateQrStepFragment.payerAccountViewProcessor = payerAccountViewProcessor;
    }

    public static void setPaymentDetailsViewProcessor(CreateQrStepFragment CreateQrStepFragment, SbpQrInputField paymentDetailsViewProcessor) {
        CreateQrStepFragment.paymentDetailsViewProcessor = paymentDetailsViewProcessor;
    }

    public static void setQrCodeTypeViewProcessor(CreateQrStepFragment CreateQrStepFragment, PaymentTypeController2 qrCodeTypeViewProcessor) {
        CreateQrStepFragment.qrCodeTypeViewProcessor = qrCodeTypeViewProcessor;
    }

    public static void setNdsViewProcessor(CreateQrStepFragment CreateQrStepFragment, NdsViewProcessor ndsViewProcessor) {
        CreateQrStepFragment.ndsViewProcessor = ndsViewProcessor;
    }

    public static void setInputNdsProcessor(CreateQrStepFragment CreateQrStepFragment, NdsFieldController inputNdsProcessor) {
        CreateQrStepFragment.inputNdsProcessor = inputNdsProcessor;
    }

    public static void setDescriptionViewProcessor(CreateQrStepFragment CreateQrStepFragment, SbpQrField descriptionViewProcessor) {
        CreateQrStepFragment.descriptionViewProcessor = descriptionViewProcessor;
    }

    public static void setValidityPeriodViewProcessor(CreateQrStepFragment CreateQrStepFragment, BankRadioField validityPeriodViewProcessor) {
        CreateQrStepFragment.validityPeriodViewProcessor = validityPeriodViewProcessor;
    }

    public static void setInputValidityPeriodViewProcessor(CreateQrStepFragment CreateQrStepFragment, PeriodRangeForm inputValidityPeriodViewProcessor) {
        CreateQrStepFragment.inputValidityPeriodViewProcessor = inputValidityPeriodViewProcessor;
    }

    public static void setClientNameViewProcessor(CreateQrStepFragment CreateQrStepFragment, PairedFieldPresenter clientNameViewProcessor) {
        CreateQrStepFragment.clientNameViewProcessor = clientNameViewProcessor;
    }

    public static void setClientIdViewProcessor(CreateQrStepFragment CreateQrStepFragment, RequiredPairForm clientIdViewProcessor) {
        CreateQrStepFragment.clientIdViewProcessor = clientIdViewProcessor;
    }

    public static void setSubscriptionPurposeViewProcessor(CreateQrStepFragment CreateQrStepFragment, SecondaryAccountController subscriptionPurposeViewProcessor) {
        CreateQrStepFragment.subscriptionPurposeViewProcessor = subscriptionPurposeViewProcessor;
    }

    /**
     * This owner must be in place before onViewCreated, which uses it both to look up the wizard
     * step and to supply the model bound to the layout.
     */
    public static void setWizardOwner(CreateQrStepFragment CreateQrStepFragment, WizardOwner wizardOwner) {
        CreateQrStepFragment.wizardOwner = wizardOwner;
    }

}
