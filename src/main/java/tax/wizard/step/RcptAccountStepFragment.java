/*
 * Fragment for the receiver account step of a wizard. After injection, onViewCreated fetches the
 * RcptWizardStep from the wizard owner, attaches to it, wires the Next button to the step's
 * onNextClicked, sets the owner's request as binding model and binds the BIC, bank name and
 * account fields to their controllers. The BIC and bank name controllers are both given the same
 * search-result dropdown view. Validation runs the three controllers in a fixed order and stops at
 * the first failure.
 */
package tax.wizard.step;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.payment2.AccountTypePresenter;
import app.payment2.BankBicPresenter;
import app.payment2.BankSearchPresenter;
import app.ui.binding.RcptAccountStepBinding;
import app.ui.inputaction.DropdownAction;

import steps.RcptWizardStep;

import app.wizard.fragment.BindingWizardStepFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.wizard.di.WizardComponent;

import app.payment.model.BankLookupRequest;

import app.payment.util.ViewExtensions;

import wizard.WizardOwner;

public final class RcptAccountStepFragment extends BindingWizardStepFragment<RcptAccountStepBinding> {

	public WizardOwner wizardOwner;
	/**
	 * Assigned in onViewCreated; the Next button's click target is built from it.
	 */
	private RcptWizardStep wizardStep;
	public BankBicPresenter rcptBankBicViewProcessor;
	public BankSearchPresenter rcptBankNameViewProcessor;
	public AccountTypePresenter rcptAccountViewProcessor;

	public RcptAccountStepFragment() {
		super(RcptAccountInflater.INSTANCE);
	}

	@Override
	public void inject(WizardComponent component) {
		Intrinsics.checkNotNullParameter(component, "component");
		component.rcptAccount().injector().inject(this);
	}

	@Override
	public boolean isAllFieldsValid() {
		// Short-circuits: a failing BIC check skips the bank name and account checks.
		return (getRcptBankBicViewProcessor().validate() && getRcptBankNameViewProcessor().validate() && getRcptAccountViewProcessor().validate());
	}

	@Override
	public String[] getFieldKeys() {
		// Four keys are reported although only three controllers are validated; RCPT_BANK_ACC has
		// no controller in this fragment.
		return new String[]{"RCPT_BANK_BIC", "RCPT_BANK_NAME", "RCPT_ACCOUNT", "RCPT_BANK_ACC"};
	}

	@Override
	public void setTitle(String title) {
		Intrinsics.checkNotNullParameter(title, "title");
		((RcptAccountStepBinding) getBinding()).tvTitle.setText(title);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);

		// The throw below fires if the owner has no RcptWizardStep, so attach never sees null.
		RcptWizardStep step = (RcptWizardStep) getWizardOwner().get(Reflection.getOrCreateKotlinClass(RcptWizardStep.class));

		this.wizardStep = step;

		if (step == null) {
			Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
			step = null;
		}
		step.attach(this);

		Button nextButton = ((RcptAccountStepBinding) this.getBinding()).btnNext;
		Intrinsics.checkNotNullExpressionValue(nextButton, "btnNext");

		RcptWizardStep currentStep = wizardStep;

		if (currentStep == null) {
			Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
			currentStep = null;
		}

		// The click handler is a bound reference, so each click calls onNextClicked on this
		// particular step instance.
		ViewExtensions.setOnClick(nextButton, new NextClickedRef(currentStep));

		BankLookupRequest request = getWizardOwner().getRequest();

		getBinding().setModel(request);

		((RcptAccountStepBinding) this.getBinding()).actvBankSearchResult.addActions(new DropdownAction(false, 1, null));

		// The BIC and bank name controllers each receive their own EditText plus the same dropdown
		// view that was given a dropdown action just above.
		getRcptBankBicViewProcessor().bindBicField(((RcptAccountStepBinding) this.getBinding()).efBankBic.getEditText(), ((RcptAccountStepBinding) this.getBinding()).actvBankSearchResult);

		getRcptBankNameViewProcessor().bind(((RcptAccountStepBinding) this.getBinding()).efBankName.getEditText(), ((RcptAccountStepBinding) this.getBinding()).actvBankSearchResult);

		getRcptAccountViewProcessor().bindView(((RcptAccountStepBinding) this.getBinding()).efAccount.getEditText());
	}

	/**
	 * Each getter returns the injected value or throws an uninitialized-property exception naming
	 * the field; the return null is never reached.
	 */
	public final WizardOwner getWizardOwner() {
		WizardOwner owner = wizardOwner;
		if (owner != null) {
			return owner;
		}
		Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
		return null;
	}

	public final BankBicPresenter getRcptBankBicViewProcessor() {
		BankBicPresenter processor = rcptBankBicViewProcessor;
		if (processor != null) {
			return processor;
		}
		Intrinsics.throwUninitializedPropertyAccessException("rcptBankBicViewProcessor");
		return null;
	}

	public final BankSearchPresenter getRcptBankNameViewProcessor() {
		BankSearchPresenter processor = rcptBankNameViewProcessor;
		if (processor != null) {
			return processor;
		}
		Intrinsics.throwUninitializedPropertyAccessException("rcptBankNameViewProcessor");
		return null;
	}

	public final AccountTypePresenter getRcptAccountViewProcessor() {
		AccountTypePresenter processor = rcptAccountViewProcessor;
		if (processor != null) {
			return processor;
		}
		Intrinsics.throwUninitializedPropertyAccessException("rcptAccountViewProcessor");
		return null;
	}
}
