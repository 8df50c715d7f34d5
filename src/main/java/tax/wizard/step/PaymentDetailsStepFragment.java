/*
 * Android fragment for the payment details step of a wizard: it binds each input of its layout to
 * an injected controller, validates a subset of them and reports the keys of the fields it covers.
 * Injection fills the public fields first; onViewCreated then fetches the WizardStep from the
 * wizard owner, attaches to it, sets the owner's request as binding model, adds field actions and
 * binds controllers. Two activity-result launchers, registered when the fragment is constructed,
 * open a country code picker and pass the chosen code to the country code controller. Each getter
 * throws if its dependency was never injected.
 */
package tax.wizard.step;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;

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
import app.resources.ResourceIds2;
import com.melrinia.mobile.databinding.FragmentTaxWizardPaymentDetailsStepBinding;
import app.ui.inputaction.AccountPickerAction;
import app.ui.inputaction.ActionCallbackAction;
import app.ui.inputaction.DatePickerAction;
import app.ui.inputaction.HelpPopupAction;
import app.ui.inputaction.TextInputAction;

import steps.WizardStep;

import com.melrinia.mobile.presentation.component.view.nds.NdsButtonView;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.country_code.CountryCodeThesaurusActivity;
import com.google.android.material.button.MaterialButton;

import app.wizard.fragment.BindingWizardStepFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import thesaurus.model.ThesaurusModel;

import app.wizard.di.WizardComponent;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import wizard.WizardOwner;

import java.util.Collection;
import java.util.List;

public final class PaymentDetailsStepFragment extends BindingWizardStepFragment<FragmentTaxWizardPaymentDetailsStepBinding> {

	/**
	 * Passes the shared inflater function so the base class can create the typed binding.
	 */
	public PaymentDetailsStepFragment() {
		super(PaymentDetailsInflater.INSTANCE);
	}

	/**
	 * Public so PaymentDetailsInjector can assign them; the code here reads them only through the
	 * throwing getters below.
	 */
	public WizardOwner wizardOwner;
	public PayerInnViewProcessor payerInnViewProcessor;
	public PayerNameController payerNameViewProcessor;
	public PayerAddressViewProcessor payerAddressViewProcessor;
	public ClientKppController payerKppViewProcessor;
	public AmountInputPresenter amountViewProcessor;
	public PayerAccountViewProcessor payerAccountViewProcessor;
	public SbpQrInputField paymentDetailsViewProcessor;
	public NdsViewProcessor ndsViewProcessor;
	public RadioChoiceForm queueViewProcessor;
	public SimpleTextForm rezFieldViewProcessor;
	public AmountFieldController paymentTermViewProcessor;
	public NdsFieldController inputNdsProcessor;
	public SignStepPresenter actionButtonsViewProcessor;
	public CommentOptionsController clientCommentViewProcessor;
	public PaymentRecipientPresenter countryCodeController;
	public SbpAccountSelectionHandler payerAccountController;
	/**
	 * Set in onViewCreated from the wizard owner and read again there when the action buttons are
	 * set up.
	 */
	private WizardStep wizardStep;

	@Override
	public void inject(WizardComponent component) {
		Intrinsics.checkNotNullParameter(component, "component");
		component.paymentDetailsComponent().injector().inject(this);
	}

	@Override
	public boolean isAllFieldsValid() {
		return getPayerKppViewProcessor().validate() && getAmountViewProcessor().validate()
				&& getPayerAccountViewProcessor().validate() && getPaymentDetailsViewProcessor().validate()
				&& getQueueViewProcessor().validate() && getRezFieldViewProcessor().validate()
				&& getPayerInnViewProcessor().validate() && getPayerNameViewProcessor().validate()
				&& getPayerAddressViewProcessor().validate();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		getNdsViewProcessor().refresh();
	}

	@Override
	public String[] getFieldKeys() {

		List<String> arrayList = CollectionsKt.createListBuilder();
		arrayList.add("PAYER_INN");
		arrayList.add("KPP");
		arrayList.add("AMOUNT");
		arrayList.add("PAYER_ACCOUNT");
		arrayList.add("PAYMENT_DETAILS");
		arrayList.add("NDS");
		arrayList.add("QUEUE");
		arrayList.add("REZ_FIELD");
		arrayList.add("PAYER_ADDRESS");
		arrayList.add("PAYER_NAME");

		arrayList.addAll((Collection<String>) getCountryCodeController().getCountryCodeFields());

		// build freezes the list; passing a zero-length array lets toArray allocate one of the
		// exact size.
		return CollectionsKt.build(arrayList).toArray(new String[0]);
	}

	@Override
	public void setTitle(String title) {
		Intrinsics.checkNotNullParameter(title, "title");
		((FragmentTaxWizardPaymentDetailsStepBinding) getBinding()).tvTitle.setText(title);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);

		// The owner is looked up by Kotlin class; if it has no WizardStep, the helper below
		// throws, so attach only runs on a non-null step.
		WizardStep step = (WizardStep) getWizardOwner().get(Reflection.getOrCreateKotlinClass(WizardStep.class));

		this.wizardStep = step;

		if (step == null) {
			Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
			step = null;
		}
		step.attach(this);

		FragmentTaxWizardPaymentDetailsStepBinding binding = (FragmentTaxWizardPaymentDetailsStepBinding) getBinding();
		// The owner's request becomes the binding's model for the layout's data binding.
		binding.setModel(getWizardOwner().getRequest());

		EditFieldView field = binding.efAccount;
		TextInputAction[] actions = new TextInputAction[1];
		// Uses the child fragment manager, so whatever the picker shows belongs to this fragment.
		FragmentManager childFragmentManager = getChildFragmentManager();
		Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
		SbpAccountSelectionHandler accountController = getPayerAccountController();
		actions[0] = new AccountPickerAction(childFragmentManager, accountController);
		field.addActions(actions);

		field = binding.efPaymentDetails;
		actions = new TextInputAction[1];
		Object helpActionCompanion = HelpPopupAction.Companion;
		String helpText = this.getString(ResourceIds2.payment_details_hint);
		Intrinsics.checkNotNullExpressionValue(helpText, "getString(...)");
		// In the Kotlin default-argument form, mask 2 makes the second argument take its default,
		// so the false passed here is not used.
		actions[0] = new HelpPopupAction(helpText, false, 2, null);
		field.addActions(actions);

		field = binding.efRezField;
		actions = new TextInputAction[1];
		helpText = this.getString(ResourceIds2.rez_field_hint);
		Intrinsics.checkNotNullExpressionValue(helpText, "getString(...)");
		actions[0] = new HelpPopupAction(helpText, false, 2, null);
		field.addActions(actions);

		// The term field gets a date picker; mask 2 again leaves the second argument at its
		// default.
		binding.efTerm.addActions(new TextInputAction[]{new DatePickerAction(true, false, 2, null)});

		field = binding.efNds;
		actions = new TextInputAction[1];
		helpText = this.getString(ResourceIds2.nds_hint);
		Intrinsics.checkNotNullExpressionValue(helpText, "getString(...)");
		actions[0] = new HelpPopupAction(helpText, false, 2, null);
		field.addActions(actions);

		field = binding.efPayerCountryCode;
		actions = new TextInputAction[1];
		// Mask 1 leaves the first argument at its default; clicking the action runs
		// PayerCountryClick, which opens the country code picker.
		actions[0] = new ActionCallbackAction(false, new PayerCountryClick(), 1, null);
		field.addActions(actions);

		field = binding.efReceiverCountryCode;
		actions = new TextInputAction[1];
		// Same as the payer field, but the result goes through the receiver launcher and callback.
		actions[0] = new ActionCallbackAction(false, new ReceiverCountryClick(), 1, null);
		field.addActions(actions);

		// INN, name and address controllers are bound to the inner EditText, while the KPP
		// controller below gets the whole field view.
		this.getPayerInnViewProcessor().bind(((FragmentTaxWizardPaymentDetailsStepBinding) this.getBinding()).efPayerInn.getEditText());

		this.getPayerNameViewProcessor().bind(((FragmentTaxWizardPaymentDetailsStepBinding) this.getBinding()).efPayerName.getEditText());

		this.getPayerAddressViewProcessor().bind(((FragmentTaxWizardPaymentDetailsStepBinding) this.getBinding()).efPayerAddress.getEditText());

		this.getPayerKppViewProcessor().bind(((FragmentTaxWizardPaymentDetailsStepBinding) this.getBinding()).efPayerKpp);

		AmountInputPresenter amountProcessor = this.getAmountViewProcessor();

		field = ((FragmentTaxWizardPaymentDetailsStepBinding) this.getBinding()).efAmount;
		Intrinsics.checkNotNullExpressionValue(field, "efAmount");

		amountProcessor.bindAmountField(field);

		PayerAccountViewProcessor accountProcessor = this.getPayerAccountViewProcessor();

		field = ((FragmentTaxWizardPaymentDetailsStepBinding) this.getBinding()).efAccount;
		Intrinsics.checkNotNullExpressionValue(field, "efAccount");

		accountProcessor.bind(field);

		SbpQrInputField paymentDetailsProcessor = this.getPaymentDetailsViewProcessor();

		field = ((FragmentTaxWizardPaymentDetailsStepBinding) this.getBinding()).efPaymentDetails;
		Intrinsics.checkNotNullExpressionValue(field, "efPaymentDetails");

		paymentDetailsProcessor.bindEditField(field);

		NdsViewProcessor ndsProcessor = this.getNdsViewProcessor();

		NdsButtonView ndsGroup = ((FragmentTaxWizardPaymentDetailsStepBinding) this.getBinding()).nbvGroup;
		Intrinsics.checkNotNullExpressionValue(ndsGroup, "nbvGroup");

		ndsProcessor.bind(ndsGroup);

		RadioChoiceForm queueProcessor = this.getQueueViewProcessor();

		RadioGroup queueGroup = ((FragmentTaxWizardPaymentDetailsStepBinding) this.getBinding()).rgQueue;
		Intrinsics.checkNotNullExpressionValue(queueGroup, "rgQueue");

		queueProcessor.bind(queueGroup);

		SimpleTextForm rezFieldProcessor = this.getRezFieldViewProcessor();

		field = ((FragmentTaxWizardPaymentDetailsStepBinding) this.getBinding()).efRezField;
		Intrinsics.checkNotNullExpressionValue(field, "efRezField");

		rezFieldProcessor.bind(field);

		AmountFieldController termProcessor = this.getPaymentTermViewProcessor();

		field = ((FragmentTaxWizardPaymentDetailsStepBinding) this.getBinding()).efTerm;
		Intrinsics.checkNotNullExpressionValue(field, "efTerm");

		termProcessor.bindAmountField(field);

		NdsFieldController inputNdsProcessor = this.getInputNdsProcessor();

		field = ((FragmentTaxWizardPaymentDetailsStepBinding) this.getBinding()).efNds;
		Intrinsics.checkNotNullExpressionValue(field, "efNds");

		inputNdsProcessor.bindNdsField(field);

		SignStepPresenter actionButtons = this.getActionButtonsViewProcessor();

		// wizardStep was assigned above, so this check only throws if that assignment is changed.
		WizardStep currentStep = this.wizardStep;

		if (currentStep == null) {
			Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
			currentStep = null;
		}

		MaterialButton saveButton = ((FragmentTaxWizardPaymentDetailsStepBinding) this.getBinding()).btnSave;
		Intrinsics.checkNotNullExpressionValue(saveButton, "btnSave");

		Button signButton = ((FragmentTaxWizardPaymentDetailsStepBinding) this.getBinding()).btnSign;
		Intrinsics.checkNotNullExpressionValue(signButton, "btnSign");

		// mask 48: the last two optional arguments take their default values
		SignStepPresenter.setupButtons$default(actionButtons, currentStep, saveButton, signButton,
				((FragmentTaxWizardPaymentDetailsStepBinding) this.getBinding()).btnAdditional, null, null, 48, null);

		CommentOptionsController commentProcessor = this.getClientCommentViewProcessor();

		field = ((FragmentTaxWizardPaymentDetailsStepBinding) this.getBinding()).efClientComment;
		Intrinsics.checkNotNullExpressionValue(field, "efClientComment");

		commentProcessor.bindCommentOptions(field);

	}

	/**
	 * Registered in a field initializer so the launcher exists while the fragment is being
	 * created, which AndroidX requires for registerForActivityResult.
	 */
	private final ActivityResultLauncher<Intent> payerCountryCodeLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
		onPayerCountryResult(PaymentDetailsStepFragment.this, result);
	});

	/**
	 * Acts only when the result code is -1 (RESULT_OK) and an Intent came back; a cancelled or
	 * empty result changes nothing. On API 33 and up the typed getParcelableExtra is used; older
	 * versions read the extra untyped and keep it only if it is a ThesaurusModel. A missing or
	 * wrongly typed extra throws IllegalStateException naming the key, and a valid model's code is
	 * passed to setBankIdentifier.
	 */
	private static final void onPayerCountryResult(final PaymentDetailsStepFragment fragment, ActivityResult result) {
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		Intent data = result.getData();

		if (result.getResultCode() == -1 && data != null) {
			Parcelable extra;
			if (Build.VERSION.SDK_INT >= 33) {
				extra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
			} else {
				Parcelable legacyExtra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
				extra = legacyExtra instanceof ThesaurusModel ? (ThesaurusModel) legacyExtra : null;
			}

			if (extra == null) {
				StringBuilder message = new StringBuilder();
				message.append("Не передан обязательный аргумент ");
				message.append("EXTRA_KEY_THESAURUS_MODEL");
				throw new IllegalStateException(message.toString().toString());
			}

			ThesaurusModel model = (ThesaurusModel) extra;
			PaymentRecipientPresenter controller = fragment.getCountryCodeController();
			controller.setBankIdentifier(model.getCode());
		}
	}

	/**
	 * Second launcher, also registered at construction, for the receiver country picker.
	 */
	private final ActivityResultLauncher<Intent> receiverCountryCodeLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
		onReceiverCountryResult(PaymentDetailsStepFragment.this, result);
	});

	/**
	 * Same checks and failure as onPayerCountryResult, differing only in the controller method
	 * that receives the code.
	 */
	private static final void onReceiverCountryResult(final PaymentDetailsStepFragment fragment, ActivityResult result) {
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		Intent data = result.getData();

		if (result.getResultCode() == -1 && data != null) {
			Parcelable extra;
			if (Build.VERSION.SDK_INT >= 33) {
				extra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
			} else {
				Parcelable legacyExtra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
				extra = legacyExtra instanceof ThesaurusModel ? (ThesaurusModel) legacyExtra : null;
			}

			if (extra == null) {
				StringBuilder message = new StringBuilder();
				message.append("Не передан обязательный аргумент ");
				message.append("EXTRA_KEY_THESAURUS_MODEL");
				throw new IllegalStateException(message.toString().toString());
			}

			ThesaurusModel model = (ThesaurusModel) extra;
			PaymentRecipientPresenter controller = fragment.getCountryCodeController();

			// The receiver pick passes the chosen code to setRecipientAccount.
			controller.setRecipientAccount(model.getCode());
		}
	}

	/**
	 * Static accessors let the inner click classes reach the private launcher fields.
	 */
	public static final ActivityResultLauncher<Intent> getPayerCountryCodeLauncher(PaymentDetailsStepFragment fragment) {
		return fragment.payerCountryCodeLauncher;
	}

	public static final ActivityResultLauncher<Intent> getReceiverCountryCodeLauncher(PaymentDetailsStepFragment fragment) {
		return fragment.receiverCountryCodeLauncher;
	}

	/**
	 * No-argument function attached to the payer country field; invoking it opens the country code
	 * picker through the payer launcher, whose result reaches onPayerCountryResult.
	 */
	final class PayerCountryClick extends Lambda implements Function0 {

		PayerCountryClick() {
			super(0);
		}

		@Override
		public Object invoke() {
			launch();
			return Unit.INSTANCE;
		}

		public final void launch() {
			// requireContext throws if the fragment is no longer attached to a context.
			PaymentDetailsStepFragment.getPayerCountryCodeLauncher(PaymentDetailsStepFragment.this).launch(CountryCodeThesaurusActivity.factory.createIntent(PaymentDetailsStepFragment.this.requireContext()));
		}
	}

	/**
	 * Counterpart of PayerCountryClick for the receiver field, using the receiver launcher.
	 */
	final class ReceiverCountryClick extends Lambda implements Function0 {

		ReceiverCountryClick() {
			super(0);
		}

		@Override
		public Object invoke() {
			launch();

			return Unit.INSTANCE;
		}

		public final void launch() {
			PaymentDetailsStepFragment.getReceiverCountryCodeLauncher(PaymentDetailsStepFragment.this).launch(CountryCodeThesaurusActivity.factory.createIntent(PaymentDetailsStepFragment.this.requireContext()));
		}
	}

	/**
	 * Every getter below follows this pattern: return the injected value, or throw an
	 * uninitialized-property exception naming the field; the return null after the throw is never
	 * reached.
	 */
	public final WizardOwner getWizardOwner() {
		WizardOwner owner = wizardOwner;
		if (owner != null) {
			return owner;
		}
		Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
		return null;
	}

	public final AmountInputPresenter getAmountViewProcessor() {
		AmountInputPresenter processor = amountViewProcessor;
		if (processor != null) {
			return processor;
		}
		Intrinsics.throwUninitializedPropertyAccessException("amountViewProcessor");
		return null;
	}

	public final SbpAccountSelectionHandler getPayerAccountController() {
		SbpAccountSelectionHandler controller = payerAccountController;
		if (controller != null) {
			return controller;
		}
		Intrinsics.throwUninitializedPropertyAccessException("payerAccountController");
		return null;
	}

	public final SignStepPresenter getActionButtonsViewProcessor() {
		SignStepPresenter processor = actionButtonsViewProcessor;
		if (processor != null) {
			return processor;
		}
		Intrinsics.throwUninitializedPropertyAccessException("actionButtonsViewProcessor");
		return null;
	}

	public final PayerInnViewProcessor getPayerInnViewProcessor() {
		PayerInnViewProcessor processor = payerInnViewProcessor;
		if (processor != null) {
			return processor;
		}
		Intrinsics.throwUninitializedPropertyAccessException("payerInnViewProcessor");
		return null;
	}

	public final PayerNameController getPayerNameViewProcessor() {
		PayerNameController processor = payerNameViewProcessor;
		if (processor != null) {
			return processor;
		}
		Intrinsics.throwUninitializedPropertyAccessException("payerNameViewProcessor");
		return null;
	}

	public final PayerAddressViewProcessor getPayerAddressViewProcessor() {
		PayerAddressViewProcessor processor = payerAddressViewProcessor;
		if (processor != null) {
			return processor;
		}
		Intrinsics.throwUninitializedPropertyAccessException("payerAddressViewProcessor");
		return null;
	}

	public final ClientKppController getPayerKppViewProcessor() {
		ClientKppController processor = payerKppViewProcessor;
		if (processor != null) {
			return processor;
		}
		Intrinsics.throwUninitializedPropertyAccessException("payerKppViewProcessor");
		return null;
	}

	public final PayerAccountViewProcessor getPayerAccountViewProcessor() {
		PayerAccountViewProcessor processor = payerAccountViewProcessor;
		if (processor != null) {
			return processor;
		}
		Intrinsics.throwUninitializedPropertyAccessException("payerAccountViewProcessor");
		return null;
	}

	public final SbpQrInputField getPaymentDetailsViewProcessor() {
		SbpQrInputField processor = paymentDetailsViewProcessor;
		if (processor != null) {
			return processor;
		}
		Intrinsics.throwUninitializedPropertyAccessException("paymentDetailsViewProcessor");
		return null;
	}

	public final NdsViewProcessor getNdsViewProcessor() {
		NdsViewProcessor processor = ndsViewProcessor;
		if (processor != null) {
			return processor;
		}
		Intrinsics.throwUninitializedPropertyAccessException("ndsViewProcessor");
		return null;
	}

	public final RadioChoiceForm getQueueViewProcessor() {
		RadioChoiceForm processor = queueViewProcessor;
		if (processor != null) {
			return processor;
		}
		Intrinsics.throwUninitializedPropertyAccessException("queueViewProcessor");
		return null;
	}

	public final SimpleTextForm getRezFieldViewProcessor() {
		SimpleTextForm processor = rezFieldViewProcessor;
		if (processor != null) {
			return processor;
		}
		Intrinsics.throwUninitializedPropertyAccessException("rezFieldViewProcessor");
		return null;
	}

	public final AmountFieldController getPaymentTermViewProcessor() {
		AmountFieldController processor = paymentTermViewProcessor;
		if (processor != null) {
			return processor;
		}
		Intrinsics.throwUninitializedPropertyAccessException("paymentTermViewProcessor");
		return null;
	}

	public final NdsFieldController getInputNdsProcessor() {
		NdsFieldController processor = inputNdsProcessor;
		if (processor != null) {
			return processor;
		}
		Intrinsics.throwUninitializedPropertyAccessException("inputNdsProcessor");
		return null;
	}

	public final CommentOptionsController getClientCommentViewProcessor() {
		CommentOptionsController processor = clientCommentViewProcessor;
		if (processor != null) {
			return processor;
		}
		Intrinsics.throwUninitializedPropertyAccessException("clientCommentViewProcessor");
		return null;
	}

	/**
	 * Used both for the extra field keys and as the target of both country code picker results.
	 */
	public final PaymentRecipientPresenter getCountryCodeController() {
		PaymentRecipientPresenter controller = countryCodeController;
		if (controller != null) {
			return controller;
		}
		Intrinsics.throwUninitializedPropertyAccessException("countryCodeController");
		return null;
	}
}
