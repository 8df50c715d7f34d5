package selftransfer;

import android.os.Bundle;
import android.view.View;

import app.payment.AccountSelectionListener;
import app.payment.util.ViewExtensions;
import app.payment2.PayerAccountPresenter;
import app.payment2.RecipientAccountPresenter;
import app.payment2.AmountInputPresenter;
import app.ui.inputaction.AccountPickerAction;
import app.ui.inputaction.ClearTextAction;
import app.wizard.di.WizardComponent;
import app.wizard.fragment.BindingWizardStepFragment;
import com.melrinia.mobile.databinding.FragmentSelfWizardMySelfStepBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import wizard.WizardOwner;
import wizardstep.WizardStep;

/**
 * The one step of a transfer between the client's own accounts (a payment): the account it is written off
 * (PAYER_ACCOUNT), the account it is put on (RCPT_ACCOUNT), both picked from the client's accounts, and the
 * amount (the purpose is the one that PaymentDocumentBuilder.addDefaultFlags writes on every own transfer).
 * Its collaborators arrive through public fields from the wizard's graph.
 */
public final class MySelfStepFragment extends BindingWizardStepFragment<FragmentSelfWizardMySelfStepBinding> {
    public PayerAccountPresenter fromAccountViewProcessor;
    public RecipientAccountPresenter toAccountViewProcessor;
    public AccountSelectionListener accountFromController;
    public AccountSelectionListener accountToController;
    public AmountInputPresenter amountViewProcessor;
    public WizardOwner wizardOwner;

    public MySelfStepFragment() {
        super(FragmentSelfWizardMySelfStepBinding::inflate);
    }

    @Override
    public String[] getFieldKeys() {
        return new String[]{"PAYER_ACCOUNT", "RCPT_ACCOUNT", "AMOUNT"};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WizardStep wizardStep = (WizardStep) wizardOwner.findStep(Reflection.getOrCreateKotlinClass(WizardStep.class));
        if (wizardStep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
        }
        wizardStep.attachView(this);
        FragmentSelfWizardMySelfStepBinding binding = getBinding();
        binding.efFromAccount.addActions(new AccountPickerAction(getChildFragmentManager(), accountFromController));
        binding.efToAccount.addActions(new AccountPickerAction(getChildFragmentManager(), accountToController));
        binding.efAmount.addActions(new ClearTextAction());
        binding.setModel(wizardOwner.getDocument());
        // From lists the accounts a transfer may be written off, To those it may go to from the From account; each pick reloads the other.
        fromAccountViewProcessor.bindCurrentValue(binding.efFromAccount);
        toAccountViewProcessor.bindCurrentValue(binding.efToAccount);
        amountViewProcessor.bindAmountField(binding.efAmount);
        ViewExtensions.setOnClick(binding.btnCreate, () -> {
            if (isAllFieldsValid()) {
                wizardStep.goNext();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void inject(WizardComponent component) {
        component.mySelfStepComponent().inject(this);
    }

    // & rather than &&, so every field shows its error.
    @Override
    public boolean isAllFieldsValid() {
        return fromAccountViewProcessor.validate() & toAccountViewProcessor.validate() & amountViewProcessor.validate();
    }
}
