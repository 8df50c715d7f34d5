/*
 * Runs the budget wizard's payment-details screen. Collaborators are injected into public fields;
 * onViewCreated then fetches the PaymentDetailsStepController from the WizardOwner, attaches
 * itself and binds each controller to one field, group or button of the layout. Two
 * activity-result launchers, registered at construction, open the country-code picker and route
 * the chosen code to either the bank identifier or the recipient account on the country-code
 * presenter. The overrides isAllFieldsValid and getFieldKeys report validity and the field keys,
 * the latter being fixed keys plus the presenter's country-code keys. Injection must finish before
 * onViewCreated, since every getter throws while its field is still null.
 */
package app.budget.wizard;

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

import com.melrinia.mobile.presentation.component.view.nds.NdsButtonView;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.country_code.CountryCodeThesaurusActivity;
import com.google.android.material.button.MaterialButton;

import app.wizard.fragment.BindingWizardStepFragment;

import com.melrinia.mobile.databinding.FragmentBudgetWizardPaymentDetailsStepBinding;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.resources.ResourceIds2;

import app.ui.inputaction.AccountPickerAction;
import app.ui.inputaction.ActionCallbackAction;
import app.ui.inputaction.DatePickerAction;
import app.ui.inputaction.HelpPopupAction;
import app.ui.inputaction.TextInputAction;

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

import java.util.Collection;
import java.util.List;

import steps.PaymentDetailsStepController;

import thesaurus.model.ThesaurusModel;

import app.wizard.di.WizardComponent;

import wizard.WizardOwner;

public final class PaymentDetailsWizardStep extends BindingWizardStepFragment<FragmentBudgetWizardPaymentDetailsStepBinding> {
    /**
     * Injected collaborators, assigned through the static setters of the wiring class. Read them
     * only through the getters, which turn a null into UninitializedPropertyAccessException naming
     * the field.
     */
    public AmountFieldController paymentTermViewProcessor;
    public ClientKppController kppViewProcess;
    public SignStepPresenter actionButtonsViewProcessor;
    public AmountInputPresenter amountViewProcessor;
    public SimpleTextForm rezFieldViewProcessor;
    public NdsFieldController inputNdsProcessor;
    /**
     * Used only by the AccountPickerAction on efAccount.
     */
    public SbpAccountSelectionHandler payerAccountController;
    public PayerInnViewProcessor payerInnViewProcessor;
    public PayerNameController payerNameViewProcessor;
    public PayerAccountViewProcessor payerAccountViewProcessor;
    public PayerAddressViewProcessor payerAddressViewProcessor;
    /**
     * Bound to the NDS button group and refreshed in onDestroy.
     */
    public NdsViewProcessor ndsViewProcessor;
    public SbpQrInputField paymentDetailsViewProcessor;
    /**
     * Receives codes from both country-code launchers and lists the extra field keys.
     */
    public PaymentRecipientPresenter countryCodeController;
    /**
     * Source of the step controller and the binding model.
     */
    public WizardOwner wizardOwner;
    /**
     * Set in onViewCreated from the WizardOwner and later passed to setupButtons; null until the
     * view is created.
     */
    private PaymentDetailsStepController wizardStep;
    public RadioChoiceForm queueViewProcessor;
    public CommentOptionsController clientCommentViewProcessor;
    /**
     * Held for the fragment's whole life: the first launcher's result fills the bank identifier,
     * the second's the recipient account.
     */
    private final ActivityResultLauncher<Intent> firstCountryCodeLauncher;
    private final ActivityResultLauncher<Intent> secondCountryCodeLauncher;

    /**
     * The checks are joined with &&, so checking stops at the first controller that returns false
     * and the later ones are not asked. Nine controllers are checked, in this order;
     * ndsViewProcessor, inputNdsProcessor, paymentTermViewProcessor and clientCommentViewProcessor
     * are not consulted.
     */
    @Override
    public boolean isAllFieldsValid() {
        return getKppViewProcess().validate() && getAmountViewProcessor().validate() && getPayerAccountViewProcessor().validate() && getPaymentDetailsViewProcessor().validate() && getQueueViewProcessor().validate() && getRezFieldViewProcessor().validate() && getPayerInnViewProcessor().validate() && getPayerNameViewProcessor().validate() && getPayerAddressViewProcessor().validate();
    }

    /**
     * Refreshes the NDS view processor after the base class tears down; it reads the field through
     * its getter, so it throws if injection never ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getNdsViewProcessor().refresh();
    }

    /**
     * Both launchers are registered during construction, because AndroidX requires
     * registerForActivityResult to be called as part of the fragment's initialization, before it
     * is created.
     */
    public PaymentDetailsWizardStep() {
        super(PaymentDetailsBindingInflater.INSTANCE);
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onFirstCountryCodeResult(this, result));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.firstCountryCodeLauncher = registerForActivityResult;
        ActivityResultLauncher<Intent> registerForActivityResult2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onSecondCountryCodeResult(this, result));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult2, "registerForActivityResult(...)");
        this.secondCountryCodeLauncher = registerForActivityResult2;
    }

    /**
     * Handles the picker's result for the first country-code field. A cancelled result (any code
     * other than -1, which is RESULT_OK) or one without data is ignored. An OK result whose extra
     * is missing or not a ThesaurusModel throws IllegalStateException. Otherwise the model's code
     * goes to setBankIdentifier.
     */
    private static final void onFirstCountryCodeResult(PaymentDetailsWizardStep paymentDetailsWizardStep, ActivityResult activityResult) {
        Parcelable thesaurusModel2;
        Intrinsics.checkNotNullParameter(paymentDetailsWizardStep, "this$0");
        Intent data = activityResult.getData();
        if (activityResult.getResultCode() == -1 && data != null) {
            // The class-typed getParcelableExtra exists from API 33. Older releases use the
            // untyped call, and the instanceof test turns a wrong type into null, so both branches
            // yield a ThesaurusModel or null.
            if (Build.VERSION.SDK_INT >= 33) {
                thesaurusModel2 = (Parcelable) data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
            } else {
                Parcelable parcelableExtra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                if (!(parcelableExtra instanceof ThesaurusModel)) {
                    parcelableExtra = null;
                }
                thesaurusModel2 = (Parcelable) parcelableExtra;
            }
            ThesaurusModel thesaurusModel3 = (ThesaurusModel) thesaurusModel2;
            if (thesaurusModel3 != null) {
                PaymentRecipientPresenter countryCodeController2 = paymentDetailsWizardStep.getCountryCodeController();
                countryCodeController2.setBankIdentifier(thesaurusModel3.getCode());
                return;
            }
            // The message names the missing extra key; nothing in this handler catches the
            // exception.
            throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_THESAURUS_MODEL").toString());
        }
    }

    /**
     * Same flow as the first handler, reading the same extra key, but the code is passed to
     * setRecipientAccount instead.
     */
    private static final void onSecondCountryCodeResult(PaymentDetailsWizardStep paymentDetailsWizardStep, ActivityResult activityResult) {
        Parcelable thesaurusModel2;
        Intrinsics.checkNotNullParameter(paymentDetailsWizardStep, "this$0");
        Intent data = activityResult.getData();
        if (activityResult.getResultCode() == -1 && data != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                thesaurusModel2 = (Parcelable) data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
            } else {
                Parcelable parcelableExtra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                if (!(parcelableExtra instanceof ThesaurusModel)) {
                    parcelableExtra = null;
                }
                thesaurusModel2 = (Parcelable) parcelableExtra;
            }
            ThesaurusModel thesaurusModel3 = (ThesaurusModel) thesaurusModel2;
            if (thesaurusModel3 != null) {
                PaymentRecipientPresenter countryCodeController2 = paymentDetailsWizardStep.getCountryCodeController();
                countryCodeController2.setRecipientAccount(thesaurusModel3.getCode());
                return;
            }
            throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_THESAURUS_MODEL").toString());
        }
    }

    /**
     * Static accessors that let the anonymous callbacks in onViewCreated reach the private
     * launchers.
     */
    public static final ActivityResultLauncher<Intent> getFirstCountryCodeLauncher(PaymentDetailsWizardStep paymentDetailsWizardStep) {
        return paymentDetailsWizardStep.firstCountryCodeLauncher;
    }

    public static final ActivityResultLauncher<Intent> getSecondCountryCodeLauncher(PaymentDetailsWizardStep paymentDetailsWizardStep) {
        return paymentDetailsWizardStep.secondCountryCodeLauncher;
    }

    /**
     * Every getter below follows this pattern: it returns the injected field or calls
     * throwUninitializedPropertyAccessException, which always throws. The return null after it is
     * therefore never reached, and callers never receive null.
     */
    public final ClientKppController getKppViewProcess() {
        ClientKppController clientKppController = this.kppViewProcess;
        if (clientKppController != null) {
            return clientKppController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("kppViewProcess");
        return null;
    }

    public final AmountFieldController getPaymentTermViewProcessor() {
        AmountFieldController amountFieldController = this.paymentTermViewProcessor;
        if (amountFieldController != null) {
            return amountFieldController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentTermViewProcessor");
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

    public final RadioChoiceForm getQueueViewProcessor() {
        RadioChoiceForm radioChoiceForm = this.queueViewProcessor;
        if (radioChoiceForm != null) {
            return radioChoiceForm;
        }
        Intrinsics.throwUninitializedPropertyAccessException("queueViewProcessor");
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

    public final PayerInnViewProcessor getPayerInnViewProcessor() {
        PayerInnViewProcessor payerInnViewProcessor2 = this.payerInnViewProcessor;
        if (payerInnViewProcessor2 != null) {
            return payerInnViewProcessor2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("payerInnViewProcessor");
        return null;
    }

    public final PayerNameController getPayerNameViewProcessor() {
        PayerNameController payerNameController = this.payerNameViewProcessor;
        if (payerNameController != null) {
            return payerNameController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("payerNameViewProcessor");
        return null;
    }

    public final PayerAccountViewProcessor getPayerAccountViewProcessor() {
        PayerAccountViewProcessor payerAccountViewProcessor2 = this.payerAccountViewProcessor;
        if (payerAccountViewProcessor2 != null) {
            return payerAccountViewProcessor2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("payerAccountViewProcessor");
        return null;
    }

    public final PayerAddressViewProcessor getPayerAddressViewProcessor() {
        PayerAddressViewProcessor payerAddressViewProcessor2 = this.payerAddressViewProcessor;
        if (payerAddressViewProcessor2 != null) {
            return payerAddressViewProcessor2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("payerAddressViewProcessor");
        return null;
    }

    public final NdsViewProcessor getNdsViewProcessor() {
        NdsViewProcessor ndsViewProcessor2 = this.ndsViewProcessor;
        if (ndsViewProcessor2 != null) {
            return ndsViewProcessor2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ndsViewProcessor");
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

    public final PaymentRecipientPresenter getCountryCodeController() {
        PaymentRecipientPresenter paymentRecipientPresenter = this.countryCodeController;
        if (paymentRecipientPresenter != null) {
            return paymentRecipientPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("countryCodeController");
        return null;
    }

    public final SimpleTextForm getRezFieldViewProcessor() {
        SimpleTextForm simpleTextForm = this.rezFieldViewProcessor;
        if (simpleTextForm != null) {
            return simpleTextForm;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rezFieldViewProcessor");
        return null;
    }

    public final WizardOwner getWizardOwner() {
        WizardOwner wizardOwner2 = this.wizardOwner;
        if (wizardOwner2 != null) {
            return wizardOwner2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
        return null;
    }

    public final CommentOptionsController getClientCommentViewProcessor() {
        CommentOptionsController commentOptionsController = this.clientCommentViewProcessor;
        if (commentOptionsController != null) {
            return commentOptionsController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clientCommentViewProcessor");
        return null;
    }

    public final SignStepPresenter getActionButtonsViewProcessor() {
        SignStepPresenter signStepPresenter = this.actionButtonsViewProcessor;
        if (signStepPresenter != null) {
            return signStepPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("actionButtonsViewProcessor");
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

    /**
     * Builds a fresh payment-details subcomponent from the wizard component and injects this
     * fragment into it; every getter depends on injection having happened first.
     */
    @Override
    public void inject(WizardComponent wizardComponent) {
        Intrinsics.checkNotNullParameter(wizardComponent, "component");
        wizardComponent.paymentDetailsStepComponent().create().inject(this);
    }

    @Override
    public void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "title");
        ((FragmentBudgetWizardPaymentDetailsStepBinding) getBinding()).tvTitle.setText(str);
    }

    /**
     * Order matters here. The step controller is fetched and attached first and the binding model
     * is set. Input actions are then added to fields and each controller is bound to its view. The
     * button setup comes last and receives the controller stored in wizardStep.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Looks the controller up on the WizardOwner by its Kotlin class. A null result makes the
        // check below throw UninitializedPropertyAccessException naming wizardStep, so attachView
        // never sees null.
        Object step = getWizardOwner().getStep(Reflection.getOrCreateKotlinClass(PaymentDetailsStepController.class));
        this.wizardStep = (PaymentDetailsStepController) step;
        PaymentDetailsStepController paymentDetailsStepController = null;
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            step = null;
        }
        ((PaymentDetailsStepController) step).attachView(this);
        FragmentBudgetWizardPaymentDetailsStepBinding budgetWizardPaymentDetailsStepBinding = (FragmentBudgetWizardPaymentDetailsStepBinding) getBinding();
        // The layout's data-binding expressions read from the owner's shared model.
        budgetWizardPaymentDetailsStepBinding.setModel(getWizardOwner().getModel());
        // addActions takes an array, so a one-element array holds the single picker action.
        TextInputAction[] textInputActionArr = new TextInputAction[1];
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // The account picker is given the child fragment manager and the account-selection
        // handler; efAccount is also bound to the payer-account view processor further down.
        textInputActionArr[0] = new AccountPickerAction(childFragmentManager, getPayerAccountController());
        budgetWizardPaymentDetailsStepBinding.efAccount.addActions(textInputActionArr);
        EditFieldView editFieldView = budgetWizardPaymentDetailsStepBinding.efPaymentDetails;
        HelpPopupAction.Companion companion = HelpPopupAction.Companion;
        // Help popups on the payment-details, REZ and NDS fields each show one string resource.
        String string = getString(ResourceIds2.bank_payment_details_help);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        editFieldView.addActions(new HelpPopupAction(string, false, 2, null));
        EditFieldView editFieldView2 = budgetWizardPaymentDetailsStepBinding.efRezField;
        String string2 = getString(ResourceIds2.bank_payment_rez_field_help);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        editFieldView2.addActions(new HelpPopupAction(string2, false, 2, null));
        budgetWizardPaymentDetailsStepBinding.efTerm.addActions(new DatePickerAction(true, false, 2, null));
        EditFieldView editFieldView3 = budgetWizardPaymentDetailsStepBinding.efNds;
        String string3 = getString(ResourceIds2.bank_payment_nds_info_message);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        editFieldView3.addActions(new HelpPopupAction(string3, false, 2, null));
        // Each country-code field opens the same picker activity but through its own launcher,
        // which is how the result later reaches the right presenter setter.
        budgetWizardPaymentDetailsStepBinding.efFirstCountryCode.addActions(new ActionCallbackAction(false, new Function0<Unit>() {
            public final void open() {
                // requireContext throws IllegalStateException if the fragment is detached when the
                // action fires.
                PaymentDetailsWizardStep.getFirstCountryCodeLauncher(PaymentDetailsWizardStep.this).launch(CountryCodeThesaurusActivity.factory.createIntent(PaymentDetailsWizardStep.this.requireContext()));
            }

            @Override
            public Unit invoke() {
                open();
                return Unit.INSTANCE;
            }
        }, 1, null));
        budgetWizardPaymentDetailsStepBinding.efSecondCountryCode.addActions(new ActionCallbackAction(false, new Function0<Unit>() {
            public final void open() {
                PaymentDetailsWizardStep.getSecondCountryCodeLauncher(PaymentDetailsWizardStep.this).launch(CountryCodeThesaurusActivity.factory.createIntent(PaymentDetailsWizardStep.this.requireContext()));
            }

            @Override
            public Unit invoke() {
                open();
                return Unit.INSTANCE;
            }
        }, 1, null));
        // From here each controller is bound to its view. The INN, name and address controllers
        // get the inner EditText; the others get the whole EditFieldView, the radio group or the
        // NDS button view.
        getPayerInnViewProcessor().bind(((FragmentBudgetWizardPaymentDetailsStepBinding) getBinding()).efPayerInn.getEditText());
        getPayerNameViewProcessor().bind(((FragmentBudgetWizardPaymentDetailsStepBinding) getBinding()).efPayerName.getEditText());
        getPayerAddressViewProcessor().bind(((FragmentBudgetWizardPaymentDetailsStepBinding) getBinding()).efPayerAddress.getEditText());
        getKppViewProcess().bind(((FragmentBudgetWizardPaymentDetailsStepBinding) getBinding()).efKpp);
        AmountInputPresenter amountViewProcessor2 = getAmountViewProcessor();
        EditFieldView editFieldView4 = ((FragmentBudgetWizardPaymentDetailsStepBinding) getBinding()).efAmount;
        Intrinsics.checkNotNullExpressionValue(editFieldView4, "efAmount");
        // Amount and term each go through bindAmountField on their own controller, while the NDS
        // input uses bindNdsField.
        amountViewProcessor2.bindAmountField(editFieldView4);
        PayerAccountViewProcessor payerAccountViewProcessor2 = getPayerAccountViewProcessor();
        EditFieldView editFieldView5 = ((FragmentBudgetWizardPaymentDetailsStepBinding) getBinding()).efAccount;
        Intrinsics.checkNotNullExpressionValue(editFieldView5, "efAccount");
        // efAccount now has two collaborators: the picker action added above and this processor,
        // which isAllFieldsValid also validates.
        payerAccountViewProcessor2.bind(editFieldView5);
        SbpQrInputField paymentDetailsViewProcessor2 = getPaymentDetailsViewProcessor();
        EditFieldView editFieldView6 = ((FragmentBudgetWizardPaymentDetailsStepBinding) getBinding()).efPaymentDetails;
        Intrinsics.checkNotNullExpressionValue(editFieldView6, "efPaymentDetails");
        paymentDetailsViewProcessor2.bindEditField(editFieldView6);
        NdsViewProcessor ndsViewProcessor2 = getNdsViewProcessor();
        NdsButtonView ndsButtonView = ((FragmentBudgetWizardPaymentDetailsStepBinding) getBinding()).nbvGroup;
        Intrinsics.checkNotNullExpressionValue(ndsButtonView, "nbvGroup");
        // The NDS button group is bound here; onDestroy later calls refresh on the same processor.
        ndsViewProcessor2.bind(ndsButtonView);
        RadioChoiceForm queueViewProcessor2 = getQueueViewProcessor();
        RadioGroup radioGroup = ((FragmentBudgetWizardPaymentDetailsStepBinding) getBinding()).rgQueue;
        Intrinsics.checkNotNullExpressionValue(radioGroup, "rgQueue");
        // The queue is a RadioGroup, bound to the radio-choice form that isAllFieldsValid also
        // checks.
        queueViewProcessor2.bind(radioGroup);
        SimpleTextForm rezFieldViewProcessor2 = getRezFieldViewProcessor();
        EditFieldView editFieldView7 = ((FragmentBudgetWizardPaymentDetailsStepBinding) getBinding()).efRezField;
        Intrinsics.checkNotNullExpressionValue(editFieldView7, "efRezField");
        rezFieldViewProcessor2.bind(editFieldView7);
        AmountFieldController paymentTermViewProcessor2 = getPaymentTermViewProcessor();
        EditFieldView editFieldView8 = ((FragmentBudgetWizardPaymentDetailsStepBinding) getBinding()).efTerm;
        Intrinsics.checkNotNullExpressionValue(editFieldView8, "efTerm");
        paymentTermViewProcessor2.bindAmountField(editFieldView8);
        NdsFieldController inputNdsProcessor2 = getInputNdsProcessor();
        EditFieldView editFieldView9 = ((FragmentBudgetWizardPaymentDetailsStepBinding) getBinding()).efNds;
        Intrinsics.checkNotNullExpressionValue(editFieldView9, "efNds");
        inputNdsProcessor2.bindNdsField(editFieldView9);
        SignStepPresenter actionButtonsViewProcessor2 = getActionButtonsViewProcessor();
        // wizardStep was already checked non-null above, so this re-read takes the else branch and
        // hands the attached controller to setupButtons.
        PaymentDetailsStepController paymentDetailsStepController2 = this.wizardStep;
        if (paymentDetailsStepController2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
        } else {
            paymentDetailsStepController = paymentDetailsStepController2;
        }
        // btnSave and btnSign are null-checked before the call, while btnActions is passed without
        // a check.
        MaterialButton materialButton = ((FragmentBudgetWizardPaymentDetailsStepBinding) getBinding()).btnSave;
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnSave");
        Button button = ((FragmentBudgetWizardPaymentDetailsStepBinding) getBinding()).btnSign;
        Intrinsics.checkNotNullExpressionValue(button, "btnSign");
        // mask 48 leaves the last two parameters at their default values
        SignStepPresenter.setupButtons$default(actionButtonsViewProcessor2, paymentDetailsStepController, materialButton, button, ((FragmentBudgetWizardPaymentDetailsStepBinding) getBinding()).btnActions, null, null, 48, null);
        // The comment field is bound last; its controller appears neither in validation nor in the
        // field keys.
        CommentOptionsController clientCommentViewProcessor2 = getClientCommentViewProcessor();
        EditFieldView editFieldView10 = ((FragmentBudgetWizardPaymentDetailsStepBinding) getBinding()).efClientComment;
        Intrinsics.checkNotNullExpressionValue(editFieldView10, "efClientComment");
        clientCommentViewProcessor2.bindCommentOptions(editFieldView10);
    }

    /**
     * Returns ten fixed keys in a set order, followed by whatever getCountryCodeFields returns, in
     * its order. For example, two country-code fields give a 12-element array, and an empty list
     * leaves exactly 10. Duplicates are not removed.
     */
    @Override
    public String[] getFieldKeys() {
        List keys = CollectionsKt.createListBuilder();
        keys.add("PAYER_INN");
        keys.add("KPP");
        keys.add("AMOUNT");
        keys.add("PAYER_ACCOUNT");
        keys.add("PAYER_NAME");
        keys.add("PAYER_ADDRESS");
        keys.add("PAYMENT_DETAILS");
        keys.add("NDS");
        keys.add("QUEUE");
        keys.add("REZ_FIELD");
        // Reads the country-code presenter, so this also throws if injection never ran.
        keys.addAll((Collection) getCountryCodeController().getCountryCodeFields());
        return (String[]) ((Collection) CollectionsKt.build(keys)).toArray(new String[0]);
    }
}
