/*
 * Shows one wizard step for creating a QR code. It inflates its layout, binds the wizard owner's
 * model to it, and hands each input view to a separately injected processor that binds and
 * validates that field. inject must fill the fields before onViewCreated runs, because every
 * getter throws while its field is still null. When the create button is pressed, every processor
 * is asked to validate, and the wizard step advances only if all of them pass. The three
 * customer-linking processors are checked only while the link-account checkbox is ticked, and that
 * checkbox is shown only when the system permissions allow signing the document type named in
 * onViewCreated.
 */
package app.dortania;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import app.config.DocumentFlags;
import app.config.SystemProperties;
import app.wizard.di.WizardComponent;
import app.payment.SbpAccountSelectionHandler;
import app.payment.util.ViewExtensions;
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
import app.resources.ResourceIds2;
import app.wizard.fragment.BindingWizardStepFragment;
import app.ui.binding.FragmentDortaNiaWizardCreateQrStepBinding;
import app.ui.inputaction.AccountPickerAction;
import app.ui.inputaction.ClearTextAction;
import app.ui.inputaction.HelpPopupAction;
import wizard.WizardOwner;
import wizard.WizardStepActions;
import wizardstep.WizardStep;

import com.melrinia.mobile.presentation.component.view.nds.SingleLineNdsButtonsView;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CreateQrStepFragment extends BindingWizardStepFragment<FragmentDortaNiaWizardCreateQrStepBinding> {
    /**
     * These fields are public so that CreateQrStepFieldInjector can assign them, and they stay
     * null until it does; code here reads them only through the getters below, which throw instead
     * of returning null.
     */
    public AmountInputPresenter amountViewProcessor;
    public PayerAccountViewProcessor payerAccountViewProcessor;
    public SbpQrInputField paymentDetailsViewProcessor;
    public PaymentTypeController2 qrCodeTypeViewProcessor;
    public NdsViewProcessor ndsViewProcessor;
    public NdsFieldController inputNdsProcessor;
    public SbpQrField descriptionViewProcessor;
    public BankRadioField validityPeriodViewProcessor;
    public PeriodRangeForm inputValidityPeriodViewProcessor;
    public PairedFieldPresenter clientNameViewProcessor;
    public RequiredPairForm clientIdViewProcessor;
    public SecondaryAccountController subscriptionPurposeViewProcessor;
    public WizardOwner wizardOwner;
    /**
     * Looked up from the wizard owner in onViewCreated and null until then; the create-button
     * handler checks for that case.
     */
    private WizardStep wizardStep;
    public SbpAccountSelectionHandler payerAccountController;
    public SystemProperties deps;
    public DocumentFlags systemPermissions;
    /**
     * Mirrors the link-account checkbox through its listener and starts as false, so the
     * customer-linking fields stay out of validation until the box is ticked.
     */
    private boolean linkAccount;

    /**
     * The base class receives the shared inflater, which builds the binding for this step's
     * layout; getBinding in onViewCreated returns that binding.
     */
    public CreateQrStepFragment() {
        super(ViewBindingInflater.INSTANCE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Runs after the superclass teardown; if the NDS processor was never injected, the getter
        // throws here.
        getNdsViewProcessor().refresh();
    }

    /**
     * Returns a new array on each call, so a caller may change it without affecting later calls;
     * the twelve keys always come in this fixed order.
     */
    @Override
    public String[] getFieldKeys() {
        return new String[]{
            "MERCHANT_NAME", "AMOUNT", "ACCOUNT", "PAYMENT_DETAILS", "NDS_RATE", "QR_TTL_UNIT", "QR_TTL_VALUE",
            "DESCRIPTION", "CUSTOMER_NAME", "CUSTOMER_ID", "SUBSCRIPTION_PURPOSE", "REDIRECT_LINK"
        };
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The step is found by its class through the owner, cast to WizardStep, and stored before
        // the null check so the create-button handler can reach it later through getWizardStep.
        WizardStep findWizardStep = (WizardStep) getWizardOwner().findStep(Reflection.getOrCreateKotlinClass(WizardStep.class));
        this.wizardStep = findWizardStep;
        if (findWizardStep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            findWizardStep = null;
        }
        // Attaching gives the step a reference to this fragment before any of the listeners set
        // below can fire.
        findWizardStep.attachView(this);
        // Read once each time the view is created, and used only to set the checkbox's visibility
        // further down, so a permission change shows up the next time the view is built.
        boolean hasLinkAccountPermission = getSystemPermissions().canSign("doc/sbp_qr_code_payment_reg");
        FragmentDortaNiaWizardCreateQrStepBinding binding = getBinding();
        binding.setModel(getWizardOwner().getModel());
        binding.efAccount.addActions(new AccountPickerAction(getChildFragmentManager(), this.getPayerAccountController()));
        binding.efDescription.addActions(
                new HelpPopupAction(getString(ResourceIds2.description_hint), false, 2, null),
                new ClearTextAction()
        );
        binding.efRedirectLink.addActions(
                new HelpPopupAction(getString(ResourceIds2.redirect_link_hint), false, 2, null),
                new ClearTextAction()
        );
        binding.efNds.addActions(
                new HelpPopupAction(getString(ResourceIds2.nds_hint), false, 2, null),
                new ClearTextAction()
        );
        // These fields get only a clear action, while the description, redirect-link and NDS
        // fields above also get a help popup built from a string resource.
        binding.efAmount.addActions(new ClearTextAction());
        binding.efPurpose.addActions(new ClearTextAction());
        binding.efValidityPeriod.addActions(new ClearTextAction());
        binding.efClientName.addActions(new ClearTextAction());
        binding.efClientId.addActions(new ClearTextAction());
        binding.efLinkPurpose.addActions(new ClearTextAction());
        AmountInputPresenter amountPresenter = getAmountViewProcessor();
        EditFieldView efAmount = binding.efAmount;
        Intrinsics.checkNotNullExpressionValue(efAmount, "efAmount");
        amountPresenter.bindAmountField(efAmount);
        // Ticking the no-amount box makes the amount field read-only, and unticking it passes
        // false to the same call; this checkbox is also handed to the QR-type processor below.
        binding.cbNoAmount.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            this.getAmountViewProcessor().setReadOnly(isChecked);
        });
        PayerAccountViewProcessor payerAccountProcessor = getPayerAccountViewProcessor();
        EditFieldView efAccount = binding.efAccount;
        Intrinsics.checkNotNullExpressionValue(efAccount, "efAccount");
        payerAccountProcessor.bind(efAccount);
        SbpQrInputField paymentDetailsProcessor = getPaymentDetailsViewProcessor();
        EditFieldView efPurpose = binding.efPurpose;
        Intrinsics.checkNotNullExpressionValue(efPurpose, "efPurpose");
        paymentDetailsProcessor.bindEditField(efPurpose);
        PaymentTypeController2 qrCodeTypeController = getQrCodeTypeViewProcessor();
        RadioGroup rgQrType = binding.rgQrType;
        Intrinsics.checkNotNullExpressionValue(rgQrType, "rgQrType");
        CheckBox cbNoAmount = binding.cbNoAmount;
        Intrinsics.checkNotNullExpressionValue(cbNoAmount, "cbNoAmount");
        CheckBox cbLinkAccount = binding.cbLinkAccount;
        Intrinsics.checkNotNullExpressionValue(cbLinkAccount, "cbLinkAccount");
        // The QR-type processor gets the type radio group and both checkboxes together, yet this
        // fragment still sets its own listeners on those checkboxes, one before this call and one
        // after it.
        qrCodeTypeController.initPaymentTypes(rgQrType, cbNoAmount, cbLinkAccount);
        NdsViewProcessor ndsProcessor = getNdsViewProcessor();
        SingleLineNdsButtonsView nbvGroup = ((FragmentDortaNiaWizardCreateQrStepBinding) getBinding()).nbvGroup;
        Intrinsics.checkNotNullExpressionValue(nbvGroup, "nbvGroup");
        ndsProcessor.bind(nbvGroup);
        NdsFieldController inputNdsProcessor = getInputNdsProcessor();
        EditFieldView efNds = binding.efNds;
        Intrinsics.checkNotNullExpressionValue(efNds, "efNds");
        inputNdsProcessor.bindNdsField(efNds);
        SbpQrField descriptionProcessor = getDescriptionViewProcessor();
        EditFieldView efDescription = binding.efDescription;
        Intrinsics.checkNotNullExpressionValue(efDescription, "efDescription");
        descriptionProcessor.bindView(efDescription);
        BankRadioField validityPeriodProcessor = getValidityPeriodViewProcessor();
        RadioGroup rgValidityPeriod = binding.rgValidityPeriod;
        Intrinsics.checkNotNullExpressionValue(rgValidityPeriod, "rgValidityPeriod");
        validityPeriodProcessor.bindRadioGroup(rgValidityPeriod);
        PeriodRangeForm inputValidityPeriodProcessor = getInputValidityPeriodViewProcessor();
        EditFieldView efValidityPeriod = binding.efValidityPeriod;
        Intrinsics.checkNotNullExpressionValue(efValidityPeriod, "efValidityPeriod");
        inputValidityPeriodProcessor.bind(efValidityPeriod);
        PairedFieldPresenter clientNameProcessor = getClientNameViewProcessor();
        EditFieldView efClientName = binding.efClientName;
        Intrinsics.checkNotNullExpressionValue(efClientName, "efClientName");
        clientNameProcessor.bindField(efClientName);
        RequiredPairForm clientIdProcessor = getClientIdViewProcessor();
        EditFieldView efClientId = binding.efClientId;
        Intrinsics.checkNotNullExpressionValue(efClientId, "efClientId");
        clientIdProcessor.bindTextWatcher(efClientId);
        SecondaryAccountController subscriptionPurposeProcessor = getSubscriptionPurposeViewProcessor();
        EditFieldView efLinkPurpose = binding.efLinkPurpose;
        Intrinsics.checkNotNullExpressionValue(efLinkPurpose, "efLinkPurpose");
        subscriptionPurposeProcessor.bindSecondaryField(efLinkPurpose);
        // On every toggle, whether ticking or unticking, the flag is stored for isAllFieldsValid,
        // the link-account block is shown or hidden to match, and the client id, client name and
        // subscription purpose processors are reset or cleared.
        binding.cbLinkAccount.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            Intrinsics.checkNotNullParameter(binding, "$this_with");
            this.linkAccount = isChecked;
            LinearLayout llLinkAccount = binding.llLinkAccount;
            Intrinsics.checkNotNullExpressionValue(llLinkAccount, "llLinkAccount");
            ViewExtensions.setVisible(llLinkAccount, isChecked);
            this.getClientIdViewProcessor().reset();
            this.getClientNameViewProcessor().clearFields();
            this.getSubscriptionPurposeViewProcessor().clearSecondary();
        });
        CheckBox cbLinkAccount2 = binding.cbLinkAccount;
        Intrinsics.checkNotNullExpressionValue(cbLinkAccount2, "cbLinkAccount");
        // Without the permission the box is hidden, so the user cannot tick it, and linkAccount
        // stays false unless the box is checked by other means.
        ViewExtensions.setVisible(cbLinkAccount2, hasLinkAccountPermission);
        Button btnCreate = binding.btnCreate;
        Intrinsics.checkNotNullExpressionValue(btnCreate, "btnCreate");
        // Validation runs first, and goNext is called only when it passes; on failure the wizard
        // stays on this step. The handler returns Unit because the click callback is a Kotlin
        // function type.
        ViewExtensions.setOnClick(btnCreate, () -> {
            if (this.isAllFieldsValid()) {
                WizardStepActions wizardStep = getWizardStep(this);
                // If no step has been stored, an UninitializedPropertyAccessException is thrown
                // instead of advancing.
                if (wizardStep == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
                    wizardStep = null;
                }
                wizardStep.goNext();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Each call creates a new QR component from the wizard component's factory and injects this
     * fragment through it; this has to happen before onViewCreated, whose getters need the fields
     * to be set.
     */
    @Override
    public void inject(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.sbpQrComponentFactory().create().inject(this);
    }

    /**
     * Every getter below follows this pattern: it returns the field when it is set, and otherwise
     * throws UninitializedPropertyAccessException naming the field, so the trailing return null is
     * never reached.
     */
    public final DocumentFlags getSystemPermissions() {
        DocumentFlags documentFlags = this.systemPermissions;
        if (documentFlags != null) {
            return documentFlags;
        }
        Intrinsics.throwUninitializedPropertyAccessException("systemPermissions");
        return null;
    }

    public final SbpAccountSelectionHandler getPayerAccountController() {
        SbpAccountSelectionHandler sbpAccountSelectionHandler = this.payerAccountController;
        if (sbpAccountSelectionHandler != null) {
            return sbpAccountSelectionHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("payerAccountController");
        return null;
    }

    public final AmountInputPresenter getAmountViewProcessor() {
        AmountInputPresenter amountInputPresenter = this.amountViewProcessor;
        if (amountInputPresenter != null) {
            return amountInputPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("amountViewProcessor");
        return null;
    }

    public final PayerAccountViewProcessor getPayerAccountViewProcessor() {
        PayerAccountViewProcessor payerAccountViewProcessor = this.payerAccountViewProcessor;
        if (payerAccountViewProcessor != null) {
            return payerAccountViewProcessor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("payerAccountViewProcessor");
        return null;
    }

    public final SbpQrInputField getPaymentDetailsViewProcessor() {
        SbpQrInputField sbpQrInputField = this.paymentDetailsViewProcessor;
        if (sbpQrInputField != null) {
            return sbpQrInputField;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentDetailsViewProcessor");
        return null;
    }

    public final PaymentTypeController2 getQrCodeTypeViewProcessor() {
        PaymentTypeController2 paymentTypeController2 = this.qrCodeTypeViewProcessor;
        if (paymentTypeController2 != null) {
            return paymentTypeController2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("qrCodeTypeViewProcessor");
        return null;
    }

    public final NdsViewProcessor getNdsViewProcessor() {
        NdsViewProcessor ndsViewProcessor = this.ndsViewProcessor;
        if (ndsViewProcessor != null) {
            return ndsViewProcessor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ndsViewProcessor");
        return null;
    }

    public final NdsFieldController getInputNdsProcessor() {
        NdsFieldController ndsFieldController = this.inputNdsProcessor;
        if (ndsFieldController != null) {
            return ndsFieldController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("inputNdsProcessor");
        return null;
    }

    public final SbpQrField getDescriptionViewProcessor() {
        SbpQrField sbpQrField = this.descriptionViewProcessor;
        if (sbpQrField != null) {
            return sbpQrField;
        }
        Intrinsics.throwUninitializedPropertyAccessException("descriptionViewProcessor");
        return null;
    }

    public final BankRadioField getValidityPeriodViewProcessor() {
        BankRadioField bankRadioField = this.validityPeriodViewProcessor;
        if (bankRadioField != null) {
            return bankRadioField;
        }
        Intrinsics.throwUninitializedPropertyAccessException("validityPeriodViewProcessor");
        return null;
    }

    public final PeriodRangeForm getInputValidityPeriodViewProcessor() {
        PeriodRangeForm periodRangeForm = this.inputValidityPeriodViewProcessor;
        if (periodRangeForm != null) {
            return periodRangeForm;
        }
        Intrinsics.throwUninitializedPropertyAccessException("inputValidityPeriodViewProcessor");
        return null;
    }

    public final PairedFieldPresenter getClientNameViewProcessor() {
        PairedFieldPresenter pairedFieldPresenter = this.clientNameViewProcessor;
        if (pairedFieldPresenter != null) {
            return pairedFieldPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clientNameViewProcessor");
        return null;
    }

    public final RequiredPairForm getClientIdViewProcessor() {
        RequiredPairForm requiredPairForm = this.clientIdViewProcessor;
        if (requiredPairForm != null) {
            return requiredPairForm;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clientIdViewProcessor");
        return null;
    }

    public final SecondaryAccountController getSubscriptionPurposeViewProcessor() {
        SecondaryAccountController secondaryAccountController = this.subscriptionPurposeViewProcessor;
        if (secondaryAccountController != null) {
            return secondaryAccountController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("subscriptionPurposeViewProcessor");
        return null;
    }

    /**
     * onViewCreated uses the owner twice, to find the wizard step and to supply the model for data
     * binding, so it must be injected before the view is created.
     */
    public final WizardOwner getWizardOwner() {
        WizardOwner wizardOwner = this.wizardOwner;
        if (wizardOwner != null) {
            return wizardOwner;
        }
        Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
        return null;
    }

    // Uses & rather than && so that every processor is validated.
    @Override
    public boolean isAllFieldsValid() {
        // Every validate call runs in the listed order, even after an earlier one fails. For
        // example, if the amount and account are invalid and everything else is valid, the
        // expression is false & false & true and so on: both fields still run their checks and the
        // result is false. When linkAccount is false, the bracketed term is just true and the
        // three link processors are not called at all; when it is true, all three are called and
        // must all pass.
        return getAmountViewProcessor().validate()

            & getPayerAccountViewProcessor().validate()
            & getPaymentDetailsViewProcessor().validate()
            & getQrCodeTypeViewProcessor().validate()

            & getNdsViewProcessor().validate()
                & getInputNdsProcessor().validate()
                & getDescriptionViewProcessor().validate()

                & getValidityPeriodViewProcessor().validate()
                    & getInputValidityPeriodViewProcessor().validate()

                    & (linkAccount ? getClientNameViewProcessor().validate() & getClientIdViewProcessor().validate()
                & getSubscriptionPurposeViewProcessor().validate() : true);
    }

    /**
     * A static accessor that lets the create-button lambda read the private step field; it returns
     * null if onViewCreated has not stored a step.
     */
    public static final WizardStep getWizardStep(CreateQrStepFragment $this) {
        return $this.wizardStep;
    }
}
