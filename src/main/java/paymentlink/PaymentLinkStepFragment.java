/*
 * Shows one wizard step that collects the fields for a payment link, wires helper actions and view
 * processors to its input fields, and hands the create button to a wizard step. Collaborators
 * arrive in public fields, which the PaymentLinkStepFieldSetters write. Each getter throws
 * UninitializedPropertyAccessException until its field is set. In onViewCreated, the step is taken
 * from the wizard owner and attached, the binding gets the owner's view model, and then each field
 * is bound. Six processors are checked by isAllFieldsValid, and onDestroyView releases only the
 * NDS group processor.
 */
package paymentlink;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.wizard.fragment.BindingWizardStepFragment;

import com.melrinia.mobile.databinding.FragmentCreatePaymentLinkStepBinding;

import app.wizard.di.WizardComponent;

import app.ui.inputaction.AccountPickerAction;
import app.ui.inputaction.ClearTextAction;
import app.ui.inputaction.DatePickerAction;
import app.ui.inputaction.DropdownAction;
import app.ui.inputaction.HelpPopupAction;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.payment.SbpAccountSelectionHandler;

import app.resources.ResourceIds2;

import app.payment.util.ViewExtensions;

import app.payment2.AmountFieldBinder;
import app.payment2.AmountInputPresenter;
import app.payment2.NdsViewProcessor;
import app.payment2.PayerAccountViewProcessor;
import app.payment2.PaymentMethodPresenter;
import app.payment2.SbpMerchantController;
import app.payment2.SbpQrInputField;

import wizard.WizardOwner;

import wizardstep.WizardStep;

public final class PaymentLinkStepFragment extends BindingWizardStepFragment<FragmentCreatePaymentLinkStepBinding> {

    /**
     * Set only in onViewCreated, so it is null until the view exists.
     */
    private WizardStep wizardStep;

    public PaymentLinkStepFragment() {
        super(FragmentCreatePaymentLinkStepBinding::inflate);
    }

    /**
     * Eight keys, in the order the wizard receives them. They run from merchant through redirect
     * URL.
     */
    @Override
    public String[] getFieldKeys() {
        return new String[]{"MERCHANT_ID", "ACCOUNT", "AMOUNT", "PAYMENT_PURPOSE", "NDS_AMOUNT", "EXPIRATION_DATE",
                "UIP", "REDIRECT_URL"};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The super call runs first so that getBinding returns the inflated binding used below.
        super.onViewCreated(view, savedInstanceState);
        // Looks the step up by its Kotlin class. If wizardOwner is unset, getWizardOwner throws
        // here, before any view is wired.
        wizardStep = (WizardStep) getWizardOwner().getStep(Reflection.getOrCreateKotlinClass(WizardStep.class));
        wizardStep.attach(this);
        FragmentCreatePaymentLinkStepBinding binding = getBinding();
        // The view model comes from the wizard owner, not from this fragment.
        binding.setViewModel(getWizardOwner().getViewModel());
        // The account picker opens in the child fragment manager and reports to the injected payer
        // account controller.
        binding.efAccount.addActions(
                new AccountPickerAction(getChildFragmentManager(), getPayerAccountController())
        );
        Object helpPopupCompanion = HelpPopupAction.Companion;
        binding.efExpirationDate.addActions(
                new HelpPopupAction(getString(ResourceIds2.hintExpirationDate), false, 2, null),
                new DatePickerAction(false, false, 3, null)
        );
        binding.efMerchant.addActions(
                new DropdownAction(false, 1, null)
        );
        binding.efAmount.addActions(
                new HelpPopupAction(getString(ResourceIds2.hintAmount), false, 2, null),
                new ClearTextAction()
        );
        binding.efNdsAmount.addActions(
                new HelpPopupAction(getString(ResourceIds2.hintNdsAmount), false, 2, null),
                new ClearTextAction()
        );
        binding.efPurpose.addActions(
                new HelpPopupAction(getString(ResourceIds2.hintPurpose), false, 2, null),
                new ClearTextAction()
        );
        binding.efUip.addActions(
                new HelpPopupAction(getString(ResourceIds2.hintUip), false, 2, null),
                new ClearTextAction()
        );
        binding.efRedirectUrl.addActions(
                new HelpPopupAction(getString(ResourceIds2.hintRedirectUrl), false, 2, null),
                new ClearTextAction()
        );

        // Attaches each processor to its own field or group. The merchant, NDS amount and payer
        // account processors take a field, and the link type presenter takes the radio group.
        getMerchantViewProcessor().bind(binding.efMerchant);
        getLinkTypeViewProcessor().initRadioGroup(binding.rgLinkType);
        getNdsAmountViewProcessor().bind(binding.efNdsAmount);
        // This is the only binding that onDestroyView undoes. Anything bound here beyond the view
        // lifetime needs a matching unbind there.
        getNdsViewProcessor().bind(getBinding().nbvGroup);
        getPayerAccountViewProcessor().bind(binding.efAccount);
        getAmountViewProcessor().bindAmountField(binding.efAmount);
        // The purpose field is bound through an edit-field method rather than through bind.
        final SbpQrInputField paymentDetailsViewProcessor = getPaymentDetailsViewProcessor();
        paymentDetailsViewProcessor.bindEditField(binding.efPurpose);
        final Button button = binding.btnCreate;
        // The lambda captures a local copy, so a click calls onSignClick on the step that was
        // attached when this view was created.
        final WizardStep wizardStepNow = wizardStep;
        ViewExtensions.setOnClick(button, () -> {
            wizardStepNow.onSignClick();
            // setOnClick takes a Kotlin function, so the lambda must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    @Override
    public void inject(WizardComponent component) {
        // Injection goes through the step's subcomponent taken from the wizard component.
        component.paymentLinkStepComponent().inject(this);
    }

    // Validates every field, not only up to the first failure.
    @Override
    public boolean isAllFieldsValid() {
        // With the non-short-circuit operator, if the payer account check returns false and the
        // other five return true, all six validate calls still run and the result is false. The
        // NDS group processor is not part of this check.
        return getPayerAccountViewProcessor().validate() & getMerchantViewProcessor().validate() & getLinkTypeViewProcessor().validate() & getNdsAmountViewProcessor().validate() & getAmountViewProcessor().validate() & getPaymentDetailsViewProcessor().validate();
    }

    @Override
    public void onDestroyView() {
        // The NDS processor bound in onViewCreated is released with its view, then the super call runs.
        getNdsViewProcessor().release();
        super.onDestroyView();
    }

    public SbpMerchantController merchantViewProcessor;

    /**
     * Returns the injected merchant controller, or throws UninitializedPropertyAccessException
     * naming merchantViewProcessor if it was never set. The null return after the throw is never
     * reached.
     */
    public final SbpMerchantController getMerchantViewProcessor() {
        SbpMerchantController sbpMerchantController = merchantViewProcessor;
        if (sbpMerchantController != null) {
            return sbpMerchantController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("merchantViewProcessor");
        return null;
    }

    public PaymentMethodPresenter linkTypeViewProcessor;

    /**
     * Same pattern as the merchant getter. Here the exception names linkTypeViewProcessor.
     */
    public final PaymentMethodPresenter getLinkTypeViewProcessor() {
        PaymentMethodPresenter paymentMethodPresenter = linkTypeViewProcessor;
        if (paymentMethodPresenter != null) {
            return paymentMethodPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("linkTypeViewProcessor");
        return null;
    }

    public AmountFieldBinder ndsAmountViewProcessor;

    /**
     * Throws, naming ndsAmountViewProcessor, when the field is unset.
     */
    public final AmountFieldBinder getNdsAmountViewProcessor() {
        AmountFieldBinder amountFieldBinder = ndsAmountViewProcessor;
        if (amountFieldBinder != null) {
            return amountFieldBinder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ndsAmountViewProcessor");
        return null;
    }

    public NdsViewProcessor ndsViewProcessor;

    /**
     * Called from both onViewCreated and onDestroyView, so the field must stay set for the whole
     * view lifetime.
     */
    public final NdsViewProcessor getNdsViewProcessor() {
        NdsViewProcessor ndsViewProcessor2 = ndsViewProcessor;
        if (ndsViewProcessor2 != null) {
            return ndsViewProcessor2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ndsViewProcessor");
        return null;
    }

    public SbpAccountSelectionHandler payerAccountController;

    /**
     * Read once, when the account picker action is built in onViewCreated.
     */
    public final SbpAccountSelectionHandler getPayerAccountController() {
        SbpAccountSelectionHandler sbpAccountSelectionHandler = payerAccountController;
        if (sbpAccountSelectionHandler != null) {
            return sbpAccountSelectionHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("payerAccountController");
        return null;
    }

    public PayerAccountViewProcessor payerAccountViewProcessor;

    /**
     * Used both for binding the account field and for validation.
     */
    public final PayerAccountViewProcessor getPayerAccountViewProcessor() {
        PayerAccountViewProcessor payerAccountViewProcessor2 = payerAccountViewProcessor;
        if (payerAccountViewProcessor2 != null) {
            return payerAccountViewProcessor2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("payerAccountViewProcessor");
        return null;
    }

    public AmountInputPresenter amountViewProcessor;

    /**
     * Throws, naming amountViewProcessor, when the field is unset.
     */
    public final AmountInputPresenter getAmountViewProcessor() {
        AmountInputPresenter amountInputPresenter = amountViewProcessor;
        if (amountInputPresenter != null) {
            return amountInputPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("amountViewProcessor");
        return null;
    }

    public SbpQrInputField paymentDetailsViewProcessor;

    /**
     * Throws, naming paymentDetailsViewProcessor, when the field is unset.
     */
    public final SbpQrInputField getPaymentDetailsViewProcessor() {
        SbpQrInputField sbpQrInputField = paymentDetailsViewProcessor;
        if (sbpQrInputField != null) {
            return sbpQrInputField;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentDetailsViewProcessor");
        return null;
    }

    public WizardOwner wizardOwner;

    /**
     * Needed for the step lookup and the view model in onViewCreated. It throws, naming
     * wizardOwner, if injection has not set it.
     */
    public final WizardOwner getWizardOwner() {
        WizardOwner wizardOwner2 = wizardOwner;
        if (wizardOwner2 != null) {
            return wizardOwner2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
        return null;
    }
}
