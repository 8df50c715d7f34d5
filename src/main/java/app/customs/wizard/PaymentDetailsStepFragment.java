/*
 * Runs one wizard step that shows a payment-details form: the layout comes from
 * PaymentDetailsBindingInflater, each entry field is handed to a separately supplied processor or
 * controller, and the WizardStep obtained from the WizardOwner is attached to this fragment.
 * Several fields get input actions: an account picker, help popups with hints from string
 * resources, a date picker on efTerm and two launchers that open the country thesaurus screen and
 * pass the chosen code to countryCodeController. Processors are read through getters that throw
 * while their field is null, so every one except countryCodeController must be set before
 * onViewCreated runs. isAllFieldsValid and getFieldKeys override base-class methods to report the
 * step's validity and field keys.
 */
package app.customs.wizard;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;

import app.wizard.fragment.BindingWizardStepFragment;

import com.melrinia.mobile.presentation.component.view.nds.NdsButtonView;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.country_code.CountryCodeThesaurusActivity;
import com.google.android.material.button.MaterialButton;

import com.melrinia.mobile.databinding.FragmentCustomsWizardPaymentDetailsStepBinding;

import app.wizard.di.WizardComponent;

import app.ui.inputaction.AccountPickerAction;
import app.ui.inputaction.ActionCallbackAction;
import app.ui.inputaction.DatePickerAction;
import app.ui.inputaction.HelpPopupAction;
import app.ui.inputaction.TextInputAction;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.payment.PaymentRecipientPresenter;
import app.payment.SbpAccountSelectionHandler;

import app.payment2.AmountInputPresenter;
import app.payment2.ClientKppController;
import app.payment2.CommentOptionsController;
import app.payment2.NdsFieldController;
import app.payment2.NdsViewProcessor;
import app.payment2.PayerAccountViewProcessor;
import app.payment2.PayerAddressViewProcessor;
import app.payment2.PayerInnViewProcessor;
import app.payment2.PayerNameController;
import app.payment2.AmountFieldController;
import app.payment2.SbpQrInputField;
import app.payment2.SignStepPresenter;
import app.payment2.SimpleTextForm;

import com.melrinia.mobile.R;

import steps.WizardStep;

import thesaurus.model.ThesaurusModel;

import wizard.WizardOwner;

public final class PaymentDetailsStepFragment
extends BindingWizardStepFragment<FragmentCustomsWizardPaymentDetailsStepBinding> {

    public WizardOwner wizardOwner;
    /**
     * Filled in onViewCreated from the owner and then used twice there: once to attach this
     * fragment and once to set up the action buttons.
     */
    private WizardStep wizardStep;
    public AmountInputPresenter amountViewProcessor;
    public PayerAccountViewProcessor payerAccountViewProcessor;
    public SbpQrInputField paymentDetailsViewProcessor;
    public NdsViewProcessor ndsViewProcessor;
    public SimpleTextForm rezFieldViewProcessor;
    public AmountFieldController paymentTermViewProcessor;
    public NdsFieldController inputNdsProcessor;
    public ClientKppController kppViewProcess;
    public PayerInnViewProcessor payerInnViewProcessor;
    public PayerNameController payerNameViewProcessor;
    public PayerAddressViewProcessor payerAddressViewProcessor;
    public SignStepPresenter actionButtonsViewProcessor;
    public CommentOptionsController clientCommentViewProcessor;
    public PaymentRecipientPresenter countryCodeController;
    public SbpAccountSelectionHandler payerAccountController;
    /**
     * Result of this launcher goes to onPrimaryCountrySelected, which sets the bank identifier.
     */
    private final ActivityResultLauncher<Intent> primaryCountryLauncher;
    /**
     * Opens the same thesaurus screen, but its result goes to onSecondaryCountrySelected and sets
     * the recipient account instead.
     */
    private final ActivityResultLauncher<Intent> secondaryCountryLauncher;

    public PaymentDetailsStepFragment() {
        super(PaymentDetailsBindingInflater.INSTANCE);
        final PaymentDetailsStepFragment fragment = this;

        // Both launchers are registered in the constructor because AndroidX only allows
        // registerForActivityResult before the fragment is created; a later registration would
        // throw at runtime.
        this.primaryCountryLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> PaymentDetailsStepFragment.onPrimaryCountrySelected(fragment, result));

        this.secondaryCountryLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> PaymentDetailsStepFragment.onSecondaryCountrySelected(fragment, result));
    }

    /**
     * Acts only when the result code is -1 (Activity.RESULT_OK) and data is non-null, so a
     * cancelled or empty result changes nothing. An OK result that carries no ThesaurusModel under
     * EXTRA_KEY_THESAURUS_MODEL throws IllegalStateException, with the key name in the message.
     */
    private static final void onPrimaryCountrySelected(
            PaymentDetailsStepFragment view, ActivityResult activityResult) {

        Intrinsics.checkNotNullParameter(view, "this$0");
        Intent data = activityResult.getData();
        if (activityResult.getResultCode() == -1 && data != null) {

            Parcelable model;
            // From API 33 the typed getParcelableExtra overload does the class filtering; below
            // that the untyped call is used, and the instanceof check turns a value of another
            // type into null, so both branches behave alike.
            if (Build.VERSION.SDK_INT >= 33) {
                model = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
            } else {
                Parcelable legacyModel = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                model = legacyModel instanceof ThesaurusModel ? legacyModel : null;
            }

            if (model == null) {
                throw new IllegalStateException(new StringBuilder().append("Не передан обязательный аргумент ").append("EXTRA_KEY_THESAURUS_MODEL").toString());
            }
            ThesaurusModel thesaurusModel = (ThesaurusModel) model;
            // Only the model's code is forwarded; nothing else from the chosen model reaches the
            // controller.
            String key = thesaurusModel.getCode();
            view.getCountryCodeController().setBankIdentifier(key);
        } 
    }

    /**
     * Same checks and the same exception as onPrimaryCountrySelected; the only difference is that
     * the code goes to setRecipientAccount rather than setBankIdentifier.
     */
    private static final void onSecondaryCountrySelected(
            PaymentDetailsStepFragment view, ActivityResult result) {

        Intrinsics.checkNotNullParameter(view, "this$0");
        Intent data = result.getData();

        if (result.getResultCode() == -1 && data != null) {

            String extra = "EXTRA_KEY_THESAURUS_MODEL";
            Parcelable model;
            if (Build.VERSION.SDK_INT >= 33) {
                model = data.getParcelableExtra(extra, ThesaurusModel.class);
            } else {
                Parcelable legacyModel = data.getParcelableExtra(extra);
                model = legacyModel instanceof ThesaurusModel ? legacyModel : null;
            }

            if (model == null) {
                throw new IllegalStateException(new StringBuilder().append("Не передан обязательный аргумент ").append(extra).toString());
            }
            ThesaurusModel thesaurusModel = (ThesaurusModel) model;
            String key = thesaurusModel.getCode();
            view.getCountryCodeController().setRecipientAccount(key);
        } 
    }

    /**
     * Static accessors let the anonymous Function0 callbacks built in onViewCreated reach the
     * private launcher fields.
     */
    public static final ActivityResultLauncher access$getPrimaryCountryLauncher(final PaymentDetailsStepFragment fragment) {
        return fragment.primaryCountryLauncher;
    }

    public static final ActivityResultLauncher access$getSecondaryCountryLauncher(final PaymentDetailsStepFragment fragment) {
        return fragment.secondaryCountryLauncher;
    }

    /**
     * Each getter of this form returns its field when set, and otherwise throws
     * UninitializedPropertyAccessException naming the field; the return null after that call is
     * never reached.
     */
    public final CommentOptionsController getClientCommentViewProcessor() {
        Object value = this.clientCommentViewProcessor;
        if (value != null) {
            return (CommentOptionsController) value;
        } else {

            Intrinsics.throwUninitializedPropertyAccessException("clientCommentViewProcessor");
            return null;
        }
    }

    public final PaymentRecipientPresenter getCountryCodeController() {
        Object value = this.countryCodeController;
        if (value != null) {
            return (PaymentRecipientPresenter) value;
        } else {

            Intrinsics.throwUninitializedPropertyAccessException("countryCodeController");
            return null;
        }
    }

    public final NdsFieldController getInputNdsProcessor() {
        Object value = this.inputNdsProcessor;
        if (value != null) {
            return (NdsFieldController) value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("inputNdsProcessor");
            return null;
        }
    }

    /**
     * Reads the field kppViewProcess, whose name differs from this getter's name.
     */
    public final ClientKppController getKppViewProcessor() {
        Object value = this.kppViewProcess;
        if (value != null) {
            return (ClientKppController) value;
        } else {

            Intrinsics.throwUninitializedPropertyAccessException("kppViewProcess");
            return null;
        }
    }

    public final NdsViewProcessor getNdsViewProcessor() {
        Object value = this.ndsViewProcessor;
        if (value != null) {
            return (NdsViewProcessor) value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ndsViewProcessor");
            return null;
        }
    }

    public final SbpAccountSelectionHandler getPayerAccountController() {
        Object value = this.payerAccountController;
        if (value != null) {
            return (SbpAccountSelectionHandler) value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("payerAccountController");
            return null;
        }
    }

    @Override
    public boolean isAllFieldsValid() {
        // The && chain stops at the first processor that fails, so the validate calls after it are
        // not made at all. For example, if the amount fails, none of the six later processors is
        // asked. Eight processors take part; paymentTerm, inputNds and the comment controller are
        // not consulted here.
        return (this.getKppViewProcessor()).validate()
                && (this.getAmountViewProcessor()).validate()
                && (this.getPayerAccountViewProcessor()).validate()
                && (this.getPaymentDetailsViewProcessor()).validate()
                && (this.getRezFieldViewProcessor()).validate()
                && (this.getPayerInnViewProcessor()).validate()
                && (this.getPayerNameViewProcessor()).validate()
                && (this.getPayerAddressViewProcessor()).validate();
    }

    public final PayerAccountViewProcessor getPayerAccountViewProcessor() {
        Object value = this.payerAccountViewProcessor;
        if (value != null) {
            return (PayerAccountViewProcessor) value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("payerAccountViewProcessor");
            return null;
        }
    }

    public final PayerAddressViewProcessor getPayerAddressViewProcessor() {
        Object value = this.payerAddressViewProcessor;
        if (value != null) {
            return (PayerAddressViewProcessor) value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("payerAddressViewProcessor");
            return null;
        }
    }

    public final PayerInnViewProcessor getPayerInnViewProcessor() {
        Object value = this.payerInnViewProcessor;
        if (value != null) {
            return (PayerInnViewProcessor) value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("payerInnViewProcessor");
            return null;
        }
    }

    public final PayerNameController getPayerNameViewProcessor() {
        Object value = this.payerNameViewProcessor;
        if (value != null) {
            return (PayerNameController) value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("payerNameViewProcessor");
            return null;
        }
    }

    public final SbpQrInputField getPaymentDetailsViewProcessor() {
        Object value = this.paymentDetailsViewProcessor;
        if (value != null) {
            return (SbpQrInputField) value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentDetailsViewProcessor");
            return null;
        }
    }

    public final AmountFieldController getPaymentTermViewProcessor() {
        Object value = this.paymentTermViewProcessor;
        if (value != null) {
            return (AmountFieldController) value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentTermViewProcessor");
            return null;
        }
    }

    public final SimpleTextForm getRezFieldViewProcessor() {
        Object value = this.rezFieldViewProcessor;
        if (value != null) {
            return (SimpleTextForm) value;
        } else {

            Intrinsics.throwUninitializedPropertyAccessException("rezFieldViewProcessor");
            return null;
        }
    }

    public final WizardOwner getWizardOwner() {
        Object value = this.wizardOwner;
        if (value != null) {
            return (WizardOwner) value;
        } else {

            Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
            return null;
        }
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, and the NDS processor is refreshed afterwards, once per
        // destruction of the fragment.
        super.onDestroy();
        this.getNdsViewProcessor().refresh();
    }

    @Override
    public String[] getFieldKeys() {
        // Nine fixed keys come first, in this order, followed by whatever countryCodeController
        // reports. If the controller returns two keys, the resulting array has 11 entries, and
        // those two are at indices 9 and 10.
        List keys = CollectionsKt.createListBuilder();
        keys.add("PAYER_INN");
        keys.add("KPP");
        keys.add("AMOUNT");
        keys.add("PAYER_ACCOUNT");
        keys.add("PAYMENT_DETAILS");
        keys.add("NDS");
        keys.add("REZ_FIELD");
        keys.add("PAYER_NAME");
        keys.add("PAYER_ADDRESS");
        // Requires countryCodeController to be set; if it is null, this call throws before any
        // keys are returned.
        keys.addAll((Collection) this.getCountryCodeController().getCountryCodeFields());
        Collection fieldKeys = (Collection) CollectionsKt.build(keys);
        // Passing an empty array lets toArray allocate a String array of exactly the right size.
        return (String[]) fieldKeys.toArray(new String[0]);
    }

    @Override
    public void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        (this.getBinding()).tvTitle.setText(title);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The step is looked up in the owner by the WizardStep class and is attached before any
        // field is wired, so it already knows this fragment when the button setup below receives
        // it.
        this.wizardStep = (WizardStep) this.getWizardOwner().get(Reflection.getOrCreateKotlinClass(WizardStep.class));

        WizardStep currentStep = this.wizardStep;
        // A null returned by the owner is reported as an uninitialised wizardStep rather than
        // surfacing later as a NullPointerException.
        if (currentStep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            currentStep = null;
        }

        currentStep.attach(this);
        FragmentCustomsWizardPaymentDetailsStepBinding binding = this.getBinding();
        // The layout is bound to the owner's document as its wizard state before any field action
        // or processor is attached.
        binding.setWizardState(this.getWizardOwner().getDocument());

        EditFieldView field = binding.efAccount;
        TextInputAction[] actions = new TextInputAction[1];
        FragmentManager manager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "getChildFragmentManager(...)");
        SbpAccountSelectionHandler accountController = this.getPayerAccountController();
        // The account picker opens through the child fragment manager and reports to
        // payerAccountController; efAccount is also bound to payerAccountViewProcessor further
        // down, so two objects act on this field.
        actions[0] = new AccountPickerAction(manager, accountController);
        field.addActions(actions);

        field = binding.efPaymentDetails;
        actions = new TextInputAction[1];
        Object helpPopupCompanion = HelpPopupAction.Companion;
        String hint = this.getString(R.string.text_hint_payment_details_field);
        Intrinsics.checkNotNullExpressionValue(hint, "getString(...)");
        // Mask 2 (binary 10) makes the second constructor parameter take its default, so the value
        // written in that slot is replaced; the null is the usual trailing marker for this
        // default-argument call.
        actions[0] = new HelpPopupAction(hint, false, 2, null);
        field.addActions(actions);

        field = binding.efRezField;
        actions = new TextInputAction[1];
        hint = this.getString(R.string.text_hint_rez_field);
        Intrinsics.checkNotNullExpressionValue(hint, "getString(...)");
        actions[0] = new HelpPopupAction(hint, false, 2, null);
        field.addActions(actions);

        EditFieldView termField = binding.efTerm;
        // The term field gets a date picker instead of a help popup; as with the popups, mask 2
        // leaves the second argument at its default.
        termField.addActions(new DatePickerAction(true, false, 2, null));

        termField = binding.efNds;
        actions = new TextInputAction[1];
        hint = this.getString(R.string.text_hint_nds_field);
        Intrinsics.checkNotNullExpressionValue(hint, "getString(...)");
        actions[0] = new HelpPopupAction(hint, false, 2, null);
        termField.addActions(actions);

        termField = binding.efPrimaryCountry;
        actions = new TextInputAction[1];
        // Mask 1 leaves the first argument at its default. When triggered, the callback builds the
        // thesaurus intent from requireContext(), which throws if the fragment is no longer
        // attached, and launches it through primaryCountryLauncher.
        actions[0] = new ActionCallbackAction(false, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                PaymentDetailsStepFragment.access$getPrimaryCountryLauncher(PaymentDetailsStepFragment.this).launch(CountryCodeThesaurusActivity.factory.createIntent(PaymentDetailsStepFragment.this.requireContext()));
                return Unit.INSTANCE;
            }
        }, 1, null);
        termField.addActions(actions);

        termField = binding.efSecondaryCountry;
        actions = new TextInputAction[1];
        // Same action for the secondary country field, but launched through
        // secondaryCountryLauncher so the result ends up in onSecondaryCountrySelected.
        actions[0] = new ActionCallbackAction(false, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                PaymentDetailsStepFragment.access$getSecondaryCountryLauncher(PaymentDetailsStepFragment.this).launch(CountryCodeThesaurusActivity.factory.createIntent(PaymentDetailsStepFragment.this.requireContext()));
                return Unit.INSTANCE;
            }
        }, 1, null);
        termField.addActions(actions);

        // From here on, each processor is bound to its own view; efKpp is the only field passed on
        // without the non-null check the other bound fields receive.
        this.getKppViewProcessor().bind(this.getBinding().efKpp);

        AmountInputPresenter amountProcessor = this.getAmountViewProcessor();
        EditFieldView boundField = this.getBinding().efAmount;
        Intrinsics.checkNotNullExpressionValue(boundField, "efAmount");
        // The amount and term fields both use bindAmountField, but they are bound through
        // different controller types.
        amountProcessor.bindAmountField(boundField);

        PayerAccountViewProcessor accountProcessor = this.getPayerAccountViewProcessor();
        boundField = this.getBinding().efAccount;
        Intrinsics.checkNotNullExpressionValue(boundField, "efAccount");
        accountProcessor.bind(boundField);

        SbpQrInputField detailsProcessor = this.getPaymentDetailsViewProcessor();
        boundField = this.getBinding().efPaymentDetails;
        Intrinsics.checkNotNullExpressionValue(boundField, "efPaymentDetails");
        detailsProcessor.bindEditField(boundField);

        NdsViewProcessor ndsProcessor = this.getNdsViewProcessor();
        NdsButtonView ndsGroup = this.getBinding().nbvGroup;
        Intrinsics.checkNotNullExpressionValue(ndsGroup, "nbvGroup");
        ndsProcessor.bind(ndsGroup);

        SimpleTextForm rezProcessor = this.getRezFieldViewProcessor();
        boundField = this.getBinding().efRezField;
        Intrinsics.checkNotNullExpressionValue(boundField, "efRezField");
        rezProcessor.bind(boundField);

        AmountFieldController termProcessor = this.getPaymentTermViewProcessor();
        boundField = this.getBinding().efTerm;
        Intrinsics.checkNotNullExpressionValue(boundField, "efTerm");
        termProcessor.bindAmountField(boundField);

        NdsFieldController inputNdsProcessor = this.getInputNdsProcessor();
        boundField = this.getBinding().efNds;
        Intrinsics.checkNotNullExpressionValue(boundField, "efNds");
        inputNdsProcessor.bindNdsField(boundField);

        // The payerInn, payerName and payerAddress processors receive the inner EditText of their
        // EditFieldView rather than the wrapper itself.
        this.getPayerInnViewProcessor().bind(this.getBinding().efPayerInn.getEditText());

        this.getPayerNameViewProcessor().bind(this.getBinding().efPayerName.getEditText());

        this.getPayerAddressViewProcessor().bind(this.getBinding().efPayerAddress.getEditText());

        SignStepPresenter buttonsProcessor = this.getActionButtonsViewProcessor();
        WizardStep buttonsStep = this.wizardStep;
        // Repeats the uninitialised check on wizardStep, because setupButtons receives the step as
        // an argument.
        if (buttonsStep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            buttonsStep = null;
        }

        // The save button, the sign button and actionButtonsContainer are handed to the presenter
        // together with the step, so the presenter controls both buttons for this step.
        MaterialButton saveButton = this.getBinding().btnSave;
        Intrinsics.checkNotNullExpressionValue(saveButton, "btnSave");
        Button signButton = this.getBinding().btnSign;
        Intrinsics.checkNotNullExpressionValue(signButton, "btnSign");
        // Mask 48 leaves the last two parameters at their defaults
        SignStepPresenter.setupButtons$default(buttonsProcessor, buttonsStep, saveButton, signButton, this.getBinding().actionButtonsContainer, null, null, 48, null);

        CommentOptionsController commentProcessor = this.getClientCommentViewProcessor();
        EditFieldView commentField = this.getBinding().efClientComment;
        Intrinsics.checkNotNullExpressionValue(commentField, "efClientComment");
        // The comment controller is bound last; like paymentTerm and inputNds, it has no part in
        // isAllFieldsValid.
        commentProcessor.bindCommentOptions(commentField);
    }

    @Override
    public void inject(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Hands this fragment to the injector of the customsPaymentDetailsComponent obtained from
        // the wizard component. The fields read in onViewCreated must be set by the time the view
        // is created, or their getters throw.
        component.customsPaymentDetailsComponent().injector().inject(this);
    }

    public final SignStepPresenter getActionButtonsViewProcessor() {
        Object value = this.actionButtonsViewProcessor;
        if (value != null) {
            return (SignStepPresenter) value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("actionButtonsViewProcessor");
            return null;
        }
    }

    public final AmountInputPresenter getAmountViewProcessor() {
        Object value = this.amountViewProcessor;
        if (value != null) {
            return (AmountInputPresenter) value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("amountViewProcessor");
            return null;
        }
    }
}
