/*
 * Runs the recipient-account screen of the budget wizard. After injection fills its public fields,
 * onViewCreated fetches the RcptAccountStepController from the WizardOwner and attaches itself. It
 * then routes btnNext clicks to the controller's onNextClicked, sets the shared model on the
 * binding, and binds the BIC, bank-name and account presenters to their fields. Validation asks
 * the three presenters in order, and getFieldKeys reports four fixed keys.
 */
package app.budget.wizard;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.wizard.fragment.BindingWizardStepFragment;

import com.melrinia.mobile.databinding.FragmentBudgetWizardRcptAccountStepBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.payment2.AccountTypePresenter;
import app.payment2.BankBicPresenter;
import app.payment2.BankSearchPresenter;

import app.payment.SbpAccountSelectionHandler;

import app.payment.util.ViewExtensions;

import app.ui.inputaction.DropdownAction;

import steps.RcptAccountStepController;

import app.wizard.di.WizardComponent;

import wizard.WizardOwner;

public final class RcptAccountWizardStep extends BindingWizardStepFragment<FragmentBudgetWizardRcptAccountStepBinding> {
    public SbpAccountSelectionHandler payerAccountController;
    public AccountTypePresenter rcptAccountViewProcessor;
    public BankBicPresenter rcptBankBicViewProcessor;
    public BankSearchPresenter rcptBankNameViewProcessor;
    public WizardOwner wizardOwner;
    /**
     * Filled in onViewCreated; null before then.
     */
    private RcptAccountStepController wizardStep;

    public RcptAccountWizardStep() {
        super(RcptAccountBindingInflater.INSTANCE);
    }

    public final BankBicPresenter getRcptBankBicViewProcessor() {
        BankBicPresenter bankBicPresenter = this.rcptBankBicViewProcessor;
        if (bankBicPresenter != null) {
            return bankBicPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rcptBankBicViewProcessor");
        return null;
    }

    public final BankSearchPresenter getRcptBankNameViewProcessor() {
        BankSearchPresenter bankSearchPresenter = this.rcptBankNameViewProcessor;
        if (bankSearchPresenter != null) {
            return bankSearchPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rcptBankNameViewProcessor");
        return null;
    }

    public final AccountTypePresenter getRcptAccountViewProcessor() {
        AccountTypePresenter accountTypePresenter = this.rcptAccountViewProcessor;
        if (accountTypePresenter != null) {
            return accountTypePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rcptAccountViewProcessor");
        return null;
    }

    /**
     * Short-circuits: BIC first, then bank name, then account, and a false stops the later
     * validate calls.
     */
    @Override
    public boolean isAllFieldsValid() {
        return getRcptBankBicViewProcessor().validate() && getRcptBankNameViewProcessor().validate() && getRcptAccountViewProcessor().validate();
    }

    /**
     * Throws UninitializedPropertyAccessException rather than returning null, as do the three
     * presenter getters above.
     */
    public final WizardOwner getWizardOwner() {
        WizardOwner wizardOwner2 = this.wizardOwner;
        if (wizardOwner2 != null) {
            return wizardOwner2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
        return null;
    }

    /**
     * Creates the recipient-account subcomponent and injects this fragment; the getters used in
     * onViewCreated depend on it.
     */
    @Override
    public void inject(WizardComponent wizardComponent) {
        Intrinsics.checkNotNullParameter(wizardComponent, "component");
        wizardComponent.rcptAccountStepComponent().create().inject(this);
    }

    @Override
    public void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "title");
        ((FragmentBudgetWizardRcptAccountStepBinding) getBinding()).tvTitle.setText(str);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A null step from the owner makes the check below throw
        // UninitializedPropertyAccessException naming wizardStep before attachView is reached.
        Object step = getWizardOwner().getStep(Reflection.getOrCreateKotlinClass(RcptAccountStepController.class));
        this.wizardStep = (RcptAccountStepController) step;
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            step = null;
        }
        ((RcptAccountStepController) step).attachView(this);
        Button button = ((FragmentBudgetWizardRcptAccountStepBinding) getBinding()).btnNext;
        Intrinsics.checkNotNullExpressionValue(button, "btnNext");
        // Re-read after the check above, so it is non-null and the click handler is bound to the
        // attached controller.
        RcptAccountStepController rcptAccountStepController2 = this.wizardStep;
        if (rcptAccountStepController2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            rcptAccountStepController2 = null;
        }
        // Each click invokes RcptNextClickHandler, which calls onNextClicked on that controller.
        ViewExtensions.onClick(button, new RcptNextClickHandler(rcptAccountStepController2));
        getBinding().setModel(getWizardOwner().getModel());
        ((FragmentBudgetWizardRcptAccountStepBinding) getBinding()).efRcptBankAcc.addActions(new DropdownAction(false, 1, null));
        getRcptBankBicViewProcessor().bindBicField(((FragmentBudgetWizardRcptAccountStepBinding) getBinding()).efRcptBankBic.getEditText(), ((FragmentBudgetWizardRcptAccountStepBinding) getBinding()).efRcptBankAcc);
        getRcptBankNameViewProcessor().bind(((FragmentBudgetWizardRcptAccountStepBinding) getBinding()).efRcptBankName.getEditText(), ((FragmentBudgetWizardRcptAccountStepBinding) getBinding()).efRcptBankAcc);
        // The account presenter only gets the inner EditText of efRcptAccount.
        getRcptAccountViewProcessor().bindView(((FragmentBudgetWizardRcptAccountStepBinding) getBinding()).efRcptAccount.getEditText());
    }

    /**
     * Four keys in fixed order, the last for the bank-account field shared by the BIC and name
     * presenters.
     */
    @Override
    public String[] getFieldKeys() {
        return new String[]{"RCPT_BANK_BIC", "RCPT_BANK_NAME", "RCPT_ACCOUNT", "RCPT_BANK_ACC"};
    }
}
