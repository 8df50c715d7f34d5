/*
 * Wizard step screen for payment details: it binds each input field of its view binding to an
 * injected controller and opens thesaurus picker screens whose results fill in country codes and
 * the code purpose. The constructor registers three activity-result launchers. inject then fills
 * the public controller fields, and onViewCreated looks up the WizardStep from the owner, attaches
 * to it, sets the binding model, installs field actions, binds every controller to its view and
 * wires the save, sign and next buttons. Each picker result arrives as a ThesaurusModel extra: the
 * two country-code results go to the recipient presenter, and the code-purpose result goes to the
 * code field controller.
 */
package payment.wizard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;

import payment.wizard.BaseWizardFragment;

import com.melrinia.mobile.presentation.component.view.nds.NdsButtonView;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.code_purpose.CodePurposeThesaurusActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.country_code.CountryCodeThesaurusActivity;
import com.google.android.material.button.MaterialButton;

import app.payment.PaymentRecipientPresenter;
import app.payment.SbpAccountSelectionHandler;

import com.melrinia.mobile.databinding.FragmentPrivatePersonWizardPaymentDetailsStepBinding;

import di.AppComponent;

import app.ui.inputaction.AccountPickerAction;
import app.ui.inputaction.ActionCallbackAction;
import app.ui.inputaction.DatePickerAction;
import app.ui.inputaction.HelpPopupAction;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import wizard.WizardOwner;

import app.payment2.AmountFieldController;
import app.payment2.AmountInputPresenter;
import app.payment2.ClientKppController;
import app.payment2.CodeFieldController;
import app.payment2.CommentOptionsController;
import app.payment2.NdsFieldController;
import app.payment2.NdsViewProcessor;
import app.payment2.PayerAccountViewProcessor;
import app.payment2.RadioChoiceForm;
import app.payment2.SbpQrInputField;
import app.payment2.SignStepPresenter;
import app.payment2.SimpleTextForm;
import app.payment2.UrgentPaymentPresenter;

import app.resources.ResourceIds2;

import step.WizardStep;

import thesaurus.model.ThesaurusModel;

/**
 * Typed on its generated view binding; every view access below casts getBinding back to this type.
 */
public final class PaymentDetailsFragment extends BaseWizardFragment<FragmentPrivatePersonWizardPaymentDetailsStepBinding> {
    /**
     * Controller fields are public so PaymentDetailsFieldInjector can assign them; code here reads
     * them only through the getters below, which throw while a field is still null.
     */
    public WizardOwner wizardOwner;

    public ClientKppController payerKppViewProcessor;

    public AmountInputPresenter amountViewProcessor;

    public PayerAccountViewProcessor payerAccountViewProcessor;

    public CodeFieldController codePurposeProcessor;

    public SbpQrInputField paymentDetailsViewProcessor;

    public NdsViewProcessor ndsViewProcessor;

    public RadioChoiceForm queueViewProcessor;

    public SimpleTextForm rezFieldViewProcessor;

    public AmountFieldController paymentTermViewProcessor;

    public NdsFieldController inputNdsProcessor;

    public UrgentPaymentPresenter urgentPaymentViewProcessor;

    public SignStepPresenter actionButtonsViewProcessor;

    public CommentOptionsController clientCommentViewProcessor;

    public PaymentRecipientPresenter countryCodeController;

    public SbpAccountSelectionHandler payerAccountController;

    /**
     * Set in onViewCreated from the owner and read again there for the button setup; stays null
     * until then.
     */
    private WizardStep wizardStep;
    /**
     * Receives the result of CountryCodeAction's picker and routes the picked code to
     * setBankIdentifier.
     */
    private final ActivityResultLauncher<Intent> countryCodeLauncher;

    /**
     * Opens the same picker screen as countryCodeLauncher, but its result goes to
     * setRecipientAccount, so swapping the two launchers would swap which value each field sets.
     */
    private final ActivityResultLauncher<Intent> recipientCountryCodeLauncher;

    /**
     * Receives the code-purpose picker result and passes the model's id, not its code, to setCode.
     */
    private final ActivityResultLauncher<Intent> codePurposeLauncher;

    public PaymentDetailsFragment() {
        // The inflate function reference is handed to the base class, which builds the binding
        // from it.
        super(BindingInflater.INSTANCE);
        // AndroidX accepts launcher registration only before the fragment is created and throws
        // IllegalStateException if it comes later, so all three launchers are registered in the
        // constructor.
        ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent intent;
                    Parcelable parcelableExtra;
                    // A cancelled result, or one without data, returns silently and leaves the
                    // bank identifier unchanged.
                    if (
                            result.getResultCode() == Activity.RESULT_OK &&
                            (intent = result.getData()) != null
                    ) {
                        // From API 33 the typed overload checks the class. Earlier levels use the
                        // untyped call, and the instanceof test below turns a value of another
                        // type into null, so both paths end with either a ThesaurusModel or null.
                        if (Build.VERSION.SDK_INT >= 33) {
                            parcelableExtra = result.getData().getParcelableExtra(
                                    "EXTRA_KEY_THESAURUS_MODEL",
                                    ThesaurusModel.class
                            );
                        } else {
                            parcelableExtra = result.getData().getParcelableExtra(
                                    "EXTRA_KEY_THESAURUS_MODEL"
                            );
                            if (!(parcelableExtra instanceof ThesaurusModel)) {
                                parcelableExtra = null;
                            }
                        }
                        // An OK result that carries data but no usable model is treated as a
                        // broken contract and throws IllegalStateException on the result callback.
                        if (parcelableExtra != null) {
                            ThesaurusModel thesaurusModel = (ThesaurusModel) parcelableExtra;
                            // The model's code, not its id, becomes the bank identifier.
                            getCountryCodeController().setBankIdentifier(thesaurusModel.getCode());
                            return;
                        }
                        throw new IllegalStateException(
                                ("Не передан обязательный аргумент " + "EXTRA_KEY_THESAURUS_MODEL").toString());
                    }
                }
        );
        // Kotlin null check on the registered launcher; it throws NullPointerException naming the
        // call if registration returned null.
        Intrinsics.checkNotNullExpressionValue(
                activityResultLauncher,
                "registerForActivityResult(...)");
        countryCodeLauncher = activityResultLauncher;
        // Decodes the extra the same way as the first launcher; only the target setter differs.
        ActivityResultLauncher<Intent> activityResultLauncher2 = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Data is read before the result code is checked, but the combined condition
                    // still ignores cancelled or data-less results, just as the first launcher
                    // does.
                    Intent intent = result.getData();
                    if (
                            result.getResultCode() == Activity.RESULT_OK &&
                            intent != null
                    ) {
                        Parcelable parcelableExtra;
                        if (Build.VERSION.SDK_INT >= 33) {
                            parcelableExtra = result.getData().getParcelableExtra(
                                    "EXTRA_KEY_THESAURUS_MODEL",
                                    ThesaurusModel.class
                            );
                        } else {
                            parcelableExtra = result.getData().getParcelableExtra(
                                    "EXTRA_KEY_THESAURUS_MODEL"
                            );
                            if (!(parcelableExtra instanceof ThesaurusModel)) {
                                parcelableExtra = null;
                            }
                        }
                        if (parcelableExtra != null) {
                            ThesaurusModel thesaurusModel = (ThesaurusModel) parcelableExtra;
                            // The code goes to setRecipientAccount on the same presenter that
                            // receives the bank identifier.
                            getCountryCodeController().setRecipientAccount(thesaurusModel.getCode());
                            return;
                        }
                        throw new IllegalStateException(
                                ("Не передан обязательный аргумент " + "EXTRA_KEY_THESAURUS_MODEL").toString());
                    }

                });
        Intrinsics.checkNotNullExpressionValue(
                activityResultLauncher2,
                "registerForActivityResult(...)");
        recipientCountryCodeLauncher = activityResultLauncher2;
        // Unlike the two country launchers, this one also throws on an OK result with no data at
        // all: a null intent leaves thesaurusModel null, which reaches the throw below. A
        // cancelled result is still ignored.
        ActivityResultLauncher<Intent> activityResultLauncher3 = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = result.getData();
                        ThesaurusModel thesaurusModel;
                        // If the intent is present but the extra is missing or of another type,
                        // the throw happens here, before the later null check is reached.
                        if (intent != null) {
                            Parcelable parcelableExtra;

                            if (Build.VERSION.SDK_INT >= 33) {
                                parcelableExtra = result.getData().getParcelableExtra(
                                        "EXTRA_KEY_THESAURUS_MODEL",
                                        ThesaurusModel.class
                                );
                            } else {
                                parcelableExtra = result.getData().getParcelableExtra(
                                        "EXTRA_KEY_THESAURUS_MODEL"
                                );
                                if (!(parcelableExtra instanceof ThesaurusModel)) {
                                    parcelableExtra = null;
                                }
                            }
                            if (parcelableExtra != null) {
                                thesaurusModel = (ThesaurusModel) parcelableExtra;
                            } else {
                                throw new IllegalStateException(
                                        ("Не передан обязательный аргумент " + "EXTRA_KEY_THESAURUS_MODEL").toString());
                            }
                        } else {
                            thesaurusModel = null;
                        }
                        if (thesaurusModel != null) {
                            // The model's id, not its code, is what setCode receives, unlike the
                            // country-code callbacks.
                            getCodePurposeProcessor().setCode(thesaurusModel.getId());
                        } else {
                            throw new IllegalStateException("Не передан обязательный параметр EXTRA_KEY_THESAURUS_MODEL".toString());
                        }

                    }
                }
        );
        Intrinsics.checkNotNullExpressionValue(
                activityResultLauncher3,
                "registerForActivityResult(...)");
        codePurposeLauncher = activityResultLauncher3;
    }

    /**
     * Each getter here follows one pattern: it returns the field if set, and otherwise
     * throwUninitializedPropertyAccessException throws with the field name. The return null after
     * that call never runs, so callers never receive null.
     */
    public final SignStepPresenter getActionButtonsViewProcessor() {
        SignStepPresenter step2Presenter = actionButtonsViewProcessor;
        if (step2Presenter != null) {
            return step2Presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("actionButtonsViewProcessor");
            return null;
        }
    }

    public final AmountInputPresenter getAmountViewProcessor() {
        AmountInputPresenter step2Presenter = amountViewProcessor;
        if (step2Presenter != null) {
            return step2Presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("amountViewProcessor");
            return null;
        }
    }

    public final CommentOptionsController getClientCommentViewProcessor() {
        CommentOptionsController step2Presenter = clientCommentViewProcessor;
        if (step2Presenter != null) {
            return step2Presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clientCommentViewProcessor");
            return null;
        }
    }

    public final CodeFieldController getCodePurposeProcessor() {
        CodeFieldController step2Presenter = codePurposeProcessor;
        if (step2Presenter != null) {
            return step2Presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("codePurposeProcessor");
            return null;
        }
    }

    public final PaymentRecipientPresenter getCountryCodeController() {
        PaymentRecipientPresenter step2Presenter = countryCodeController;
        if (step2Presenter != null) {
            return step2Presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("countryCodeController");
            return null;
        }
    }

    public final NdsFieldController getInputNdsProcessor() {
        NdsFieldController step2Presenter = inputNdsProcessor;
        if (step2Presenter != null) {
            return step2Presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("inputNdsProcessor");
            return null;
        }
    }

    /**
     * Short-circuits, so validate() on later processors is not called once one fails. Code purpose,
     * NDS, term, urgency, comment and country code fields are not part of this check.
     */
    @Override
    public boolean isFormValid() {
        // Checks run in this order, so the last validate that ran is the failing one. KPP is
        // validated even when getFieldKeys leaves KPP out because the organization has no KPP.
        return
                getPayerKppViewProcessor().validate() &&
                        getAmountViewProcessor().validate() &&
                        getPayerAccountViewProcessor().validate() &&
                        getPaymentDetailsViewProcessor().validate() &&
                        getQueueViewProcessor().validate() &&
                        getRezFieldViewProcessor().validate();
    }

    public final NdsViewProcessor getNdsViewProcessor() {
        NdsViewProcessor step2Presenter = ndsViewProcessor;
        if (step2Presenter != null) {
            return step2Presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ndsViewProcessor");
            return null;
        }
    }

    public final SbpAccountSelectionHandler getPayerAccountController() {
        SbpAccountSelectionHandler step2Presenter = payerAccountController;
        if (step2Presenter != null) {
            return step2Presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("payerAccountController");
            return null;
        }
    }

    public final PayerAccountViewProcessor getPayerAccountViewProcessor() {
        PayerAccountViewProcessor step2Presenter = payerAccountViewProcessor;
        if (step2Presenter != null) {
            return step2Presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("payerAccountViewProcessor");
            return null;
        }
    }

    public final ClientKppController getPayerKppViewProcessor() {
        ClientKppController step2Presenter = payerKppViewProcessor;
        if (step2Presenter != null) {
            return step2Presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("payerKppViewProcessor");
            return null;
        }
    }

    public final SbpQrInputField getPaymentDetailsViewProcessor() {
        SbpQrInputField step2Presenter = paymentDetailsViewProcessor;
        if (step2Presenter != null) {
            return step2Presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentDetailsViewProcessor");
            return null;
        }
    }

    public final AmountFieldController getPaymentTermViewProcessor() {
        AmountFieldController step2Presenter = paymentTermViewProcessor;
        if (step2Presenter != null) {
            return step2Presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentTermViewProcessor");
            return null;
        }
    }

    public final RadioChoiceForm getQueueViewProcessor() {
        RadioChoiceForm step2Presenter = queueViewProcessor;
        if (step2Presenter != null) {
            return step2Presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("queueViewProcessor");
            return null;
        }
    }

    public final SimpleTextForm getRezFieldViewProcessor() {
        SimpleTextForm step2Presenter = rezFieldViewProcessor;
        if (step2Presenter != null) {
            return step2Presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rezFieldViewProcessor");
            return null;
        }
    }

    public final UrgentPaymentPresenter getUrgentPaymentViewProcessor() {
        UrgentPaymentPresenter step2Presenter = urgentPaymentViewProcessor;
        if (step2Presenter != null) {
            return step2Presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("urgentPaymentViewProcessor");
            return null;
        }
    }

    public final WizardOwner getWizardOwner() {
        WizardOwner wizardOwner = this.wizardOwner;
        if (wizardOwner != null) {
            return wizardOwner;
        }
        Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
        return null;
    }

    @Override
    public void onDestroy() {
        // The NDS processor is refreshed after the base teardown; its getter throws if the field
        // was never set.
        super.onDestroy();
        getNdsViewProcessor().refresh();
    }

    @Override
    public String[] getFieldKeys() {
        // Builds this step's keys in a fixed order, ending with keys supplied by the recipient
        // presenter.
        List keys = CollectionsKt.createListBuilder();
        // KPP is listed only when the organization from the owner's data source has a non-empty
        // KPP. An empty KPP gives a list that starts with AMOUNT and has eight fixed keys; a
        // filled one puts KPP first, for nine.
        if (getWizardOwner().getDataSource().getOrganization().getKpp().length() > 0) {
            keys.add("KPP");
        }
        keys.add("AMOUNT");
        keys.add("CODE_PURPOSE");
        keys.add("PAYER_ACCOUNT");
        keys.add("PAYMENT_DETAILS");
        keys.add("NDS");
        keys.add("QUEUE");
        keys.add("REZ_FIELD");
        keys.add("PAYMENT_TYPE");
        // Country code keys are appended after the fixed keys, in the order the presenter returns
        // them.
        keys.addAll(
                getCountryCodeController().getCountryCodeFields()
        );
        // toArray with an empty array lets the collection allocate a String array of exactly the
        // needed size.
        return (String[]) ((Collection) CollectionsKt.build(keys)).toArray(new String[0]);
    }

    @Override
    public void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        ((FragmentPrivatePersonWizardPaymentDetailsStepBinding) getBinding()).tvTitle.setText(title);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The step is looked up by its Kotlin class. The owner must already hold a WizardStep,
        // because a null result throws below instead of continuing.
        WizardStep wizardStep2 = (WizardStep) getWizardOwner().getStep(
                Reflection.getOrCreateKotlinClass(WizardStep.class)
        );
        wizardStep = wizardStep2;
        if (wizardStep2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            wizardStep2 = null;
        }
        // The step is attached before any field is bound, and the same step object is later passed
        // to the button setup.
        wizardStep2.attach(this);
        FragmentPrivatePersonWizardPaymentDetailsStepBinding binding = (FragmentPrivatePersonWizardPaymentDetailsStepBinding) getBinding();
        // Gives the layout the owner's model before the controllers take over their individual
        // views.
        binding.setModel(getWizardOwner().getModel());
        EditFieldView efAccount = binding.efAccount;
        // The account picker action gets this fragment's child FragmentManager and the payer
        // account controller, which is a different object from the payer account view processor
        // bound to the same field below.
        FragmentManager z92 = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(z92, "getChildFragmentManager(...)");
        efAccount.setActions(
                new AccountPickerAction(
                        z92,
                        getPayerAccountController()
                )
        );
        // The trailing mask/marker arguments select the Kotlin default values of the marked parameters
        binding.efPaymentDetails.setActions(
                new HelpPopupAction(
                        getString(
                                ResourceIds2.paymentDetailsHelp
                        ),
                        false,
                        2,
                        null
                )
        );
        binding.efRezField.setActions(
                new HelpPopupAction(
                        getString(
                                ResourceIds2.rezFieldHelp
                        ),
                        false,
                        2,
                        null
                )
        );
        // The term field gets a date picker whose first argument is true; the mask leaves the
        // second at its default.
        binding.efTerm.setActions(
                new DatePickerAction(
                        true,
                        false,
                        2,
                        null
                )
        );
        binding.efNds.setActions(
                new HelpPopupAction(
                        getString(
                                ResourceIds2.ndsHelp
                        ),
                        false,
                        2,
                        null
                )
        );
        // Code purpose passes both arguments explicitly, with true first, while the two
        // country-code actions below pass false under mask 1, which leaves that first parameter at
        // its default.
        binding.efCodePurpose.setActions(
                new ActionCallbackAction(
                        true,
                        new CodePurposeAction()
                )
        );
        // Both country fields open the same thesaurus screen through different launchers, so the
        // picked code reaches a different presenter setter for each field.
        binding.efCountryCode.setActions(
                new ActionCallbackAction(
                        false,
                        new CountryCodeAction(),
                        1,
                        null
                )
        );
        binding.efRecipientCountryCode.setActions(
                new ActionCallbackAction(
                        false,
                        new RecipientCountryCodeAction(),
                        1,
                        null
                )
        );
        // From here each injected controller is bound to the view it manages, one controller per
        // view.
        ClientKppController clientKppController = getPayerKppViewProcessor();
        EditFieldView efClientKpp = ((FragmentPrivatePersonWizardPaymentDetailsStepBinding) getBinding()).efClientKpp;
        clientKppController.bind(efClientKpp);
        AmountInputPresenter amountInputPresenter = getAmountViewProcessor();
        EditFieldView efAmount = ((FragmentPrivatePersonWizardPaymentDetailsStepBinding) getBinding()).efAmount;
        amountInputPresenter.bindAmountField(efAmount);
        PayerAccountViewProcessor payerAccountViewProcessor2 = getPayerAccountViewProcessor();
        EditFieldView efAccount2 = ((FragmentPrivatePersonWizardPaymentDetailsStepBinding) getBinding()).efAccount;
        Intrinsics.checkNotNullExpressionValue(efAccount2, "efAccount");
        payerAccountViewProcessor2.bind(efAccount2);
        CodeFieldController codeFieldController = getCodePurposeProcessor();
        EditFieldView efCodePurpose = ((FragmentPrivatePersonWizardPaymentDetailsStepBinding) getBinding()).efCodePurpose;
        Intrinsics.checkNotNullExpressionValue(efCodePurpose, "efCodePurpose");
        // The code purpose controller also receives the tvCodePurpose text view next to its edit
        // field.
        codeFieldController.bindCodeField(efCodePurpose, ((FragmentPrivatePersonWizardPaymentDetailsStepBinding) getBinding()).tvCodePurpose);
        SbpQrInputField sbpQrInputField = getPaymentDetailsViewProcessor();
        EditFieldView efPaymentDetails = ((FragmentPrivatePersonWizardPaymentDetailsStepBinding) getBinding()).efPaymentDetails;
        Intrinsics.checkNotNullExpressionValue(efPaymentDetails, "efPaymentDetails");
        sbpQrInputField.bindEditField(efPaymentDetails);
        // NDS is split between two objects: this processor binds the button group, while
        // inputNdsProcessor binds the efNds edit field below, and only this one is refreshed in
        // onDestroy.
        NdsViewProcessor ndsViewProcessor2 = getNdsViewProcessor();
        NdsButtonView nbvGroup = ((FragmentPrivatePersonWizardPaymentDetailsStepBinding) getBinding()).nbvGroup;
        Intrinsics.checkNotNullExpressionValue(nbvGroup, "nbvGroup");
        ndsViewProcessor2.bind(nbvGroup);
        RadioChoiceForm radioChoiceForm = getQueueViewProcessor();
        RadioGroup rgQueue = ((FragmentPrivatePersonWizardPaymentDetailsStepBinding) getBinding()).rgQueue;
        Intrinsics.checkNotNullExpressionValue(rgQueue, "rgQueue");
        radioChoiceForm.bind(rgQueue);
        NdsFieldController ndsFieldController = getInputNdsProcessor();
        EditFieldView efNds = ((FragmentPrivatePersonWizardPaymentDetailsStepBinding) getBinding()).efNds;
        Intrinsics.checkNotNullExpressionValue(efNds, "efNds");
        ndsFieldController.bindNdsField(efNds);
        UrgentPaymentPresenter urgentPaymentPresenter = getUrgentPaymentViewProcessor();
        CheckBox cbUrgentPayment = ((FragmentPrivatePersonWizardPaymentDetailsStepBinding) getBinding()).cbUrgentPayment;
        Intrinsics.checkNotNullExpressionValue(cbUrgentPayment, "cbUrgentPayment");
        urgentPaymentPresenter.bindUrgentCheckbox(cbUrgentPayment);
        SimpleTextForm simpleTextForm = getRezFieldViewProcessor();
        EditFieldView efRezField = ((FragmentPrivatePersonWizardPaymentDetailsStepBinding) getBinding()).efRezField;
        Intrinsics.checkNotNullExpressionValue(efRezField, "efRezField");
        simpleTextForm.bind(efRezField);
        // The payment term field is handled by an AmountFieldController through bindAmountField,
        // the same method name the amount presenter uses above.
        AmountFieldController amountFieldController = getPaymentTermViewProcessor();
        EditFieldView efTerm = ((FragmentPrivatePersonWizardPaymentDetailsStepBinding) getBinding()).efTerm;
        Intrinsics.checkNotNullExpressionValue(efTerm, "efTerm");
        amountFieldController.bindAmountField(efTerm);
        SignStepPresenter step2Presenter = getActionButtonsViewProcessor();
        // Reads the field set at the start of this method; it is non-null here because the lookup
        // above would already have thrown otherwise.
        WizardStep wizardStep3 = wizardStep;
        if (wizardStep3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            wizardStep3 = null;
        }
        // The attached step and the save, sign and next buttons are passed, in that order, to the
        // sign presenter's button setup.
        MaterialButton btnSave = ((FragmentPrivatePersonWizardPaymentDetailsStepBinding) getBinding()).btnSave;
        Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
        Button btnSign = ((FragmentPrivatePersonWizardPaymentDetailsStepBinding) getBinding()).btnSign;
        Intrinsics.checkNotNullExpressionValue(btnSign, "btnSign");
        // Mask 48: the last two parameters keep their default values
        SignStepPresenter.setupButtons$default(
                step2Presenter,
                wizardStep3,
                btnSave,
                btnSign,
                ((FragmentPrivatePersonWizardPaymentDetailsStepBinding) getBinding()).btnNext,
                null,
                null,
                48,
                null
        );
        // The client comment field is bound last, after the buttons.
        CommentOptionsController commentOptionsController = getClientCommentViewProcessor();
        EditFieldView efClientComment = ((FragmentPrivatePersonWizardPaymentDetailsStepBinding) getBinding()).efClientComment;
        Intrinsics.checkNotNullExpressionValue(efClientComment, "efClientComment");
        commentOptionsController.bindCommentOptions(efClientComment);
    }

    @Override
    public void inject(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // The app component's factory creates a step component that fills the public controller
        // fields; every getter above depends on this having run first.
        component.paymentDetailsStepComponentFactory().create().inject(this);
    }

    /**
     * These static accessors let the inner action classes read the private launchers of their
     * enclosing fragment.
     */
    public static final ActivityResultLauncher access$getCodePurposeLauncher$p(PaymentDetailsFragment was) {
        return was.codePurposeLauncher;
    }

    public static final ActivityResultLauncher access$getCountryCodeLauncher$p(PaymentDetailsFragment was) {
        return was.countryCodeLauncher;
    }

    public static final ActivityResultLauncher access$getRecipientCountryCodeLauncher$p(PaymentDetailsFragment was) {
        return was.recipientCountryCodeLauncher;
    }

    /**
     * Zero-argument callback for the code purpose field's action; invoke runs launch and returns
     * Unit, as Function0 requires.
     */
    final class CodePurposeAction extends Lambda implements Function0 {
        public CodePurposeAction() {
            super(0);
        }

        public final void launch() {
            ActivityResultLauncher codePurposeLauncher = access$getCodePurposeLauncher$p(PaymentDetailsFragment.this);
            CodePurposeThesaurusActivity.Companion intentFactory = CodePurposeThesaurusActivity.Companion;
            // requireContext throws if the fragment is not attached, so the action works only
            // while the fragment is attached.
            Context requireContext = PaymentDetailsFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // The result comes back through codePurposeLauncher and ends in setCode.
            codePurposeLauncher.launch(intentFactory.createIntent(requireContext));
        }

        @Override
        public Object invoke() {
            launch();
            return Unit.INSTANCE;
        }
    }

    /**
     * Same shape as CodePurposeAction, but it opens the country code thesaurus, and the result
     * ends in setBankIdentifier.
     */
    final class CountryCodeAction extends Lambda implements Function0 {
        public CountryCodeAction() {
            super(0);
        }

        public final void launch() {
            ActivityResultLauncher countryCodeLauncher = access$getCountryCodeLauncher$p(PaymentDetailsFragment.this);
            CountryCodeThesaurusActivity.IntentFactory intentFactory = CountryCodeThesaurusActivity.factory;
            Context requireContext = PaymentDetailsFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            countryCodeLauncher.launch(intentFactory.createIntent(requireContext));
        }

        @Override
        public Object invoke() {
            launch();
            return Unit.INSTANCE;
        }
    }

    /**
     * Uses the same intent factory as CountryCodeAction; only the launcher differs, and that
     * routes the result to setRecipientAccount.
     */
    final class RecipientCountryCodeAction extends Lambda implements Function0 {
        public RecipientCountryCodeAction() {
            super(0);
        }

        public final void launch() {
            ActivityResultLauncher recipientCountryCodeLauncher = access$getRecipientCountryCodeLauncher$p(PaymentDetailsFragment.this);
            CountryCodeThesaurusActivity.IntentFactory intentFactory = CountryCodeThesaurusActivity.factory;
            Context requireContext = PaymentDetailsFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            recipientCountryCodeLauncher.launch(intentFactory.createIntent(requireContext));
        }

        @Override
        public Object invoke() {
            launch();
            return Unit.INSTANCE;
        }
    }

    /**
     * Singleton Function1 wrapping FragmentPrivatePersonWizardPaymentDetailsStepBinding.inflate, passed to the base
     * constructor.
     */
    private static final class BindingInflater extends FunctionReferenceImpl
            implements Function1<LayoutInflater, FragmentPrivatePersonWizardPaymentDetailsStepBinding> {
        public static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
            // The arity, owning class, name and JVM signature describe the referenced static
            // inflate method for Kotlin's function-reference support; invoke below performs the
            // call.
            super(1, FragmentPrivatePersonWizardPaymentDetailsStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentPrivatePersonWizardPaymentDetailsStepBinding;", 0);
        }

        @Override
        public final FragmentPrivatePersonWizardPaymentDetailsStepBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            // Inflates without a parent view.
            return FragmentPrivatePersonWizardPaymentDetailsStepBinding.inflate(p0);
        }
    }
}
