/*
 * Shows one wizard step as a fragment whose view binding comes from BindingInflater and whose
 * collaborators arrive through the DI component in injectComponent. onViewCreated finds the
 * CreditStep through the injected WizardOwner, keeps it in wizardStep and attaches this view to
 * both that step and the presenter; onDestroyView detaches the presenter again. When
 * onOperationLoaded runs, it puts the operation and the owner's model into the binding, binds each
 * edit field to its processor and wires the four buttons to the presenter, the back dispatcher or
 * the owner's saver. Bank choice goes out through resultLauncher to the SBP banks screen and
 * returns through handleResult into banksReferenceProcessor.
 */
package app.talledor;

import android.app.Activity;
import android.content.Context;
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

import app.account.Operation;
import di.AppComponent;
import app.payment.model.BankLookupRequest;
import app.payment.SbpAccountSelectionHandler;
import app.payment.util.ViewExtensions;
import app.payment2.AmountInputPresenter;
import app.payment2.PayerAccountViewProcessor;
import app.payment2.PhoneFieldController;
import app.payment2.SbpBankField;
import app.payment2.SbpQrInputField;
import app.refund.TalleDorWizardStepView;
import creditsteps.CreditStep;
import app.resources.ResourceIds2;
import thesaurus.model.ThesaurusModel;
import app.base.BaseFragment;
import app.ui.binding.FragmentTalleDorBinding;
import app.ui.inputaction.AccountPickerAction;
import app.ui.inputaction.ActionCallbackAction;
import app.ui.inputaction.HelpPopupAction;
import wizard.WizardOwner;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.payments.wizard.screens.sbp.refund.mvp.TalleDorWizardStepPresenter;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.banks_spb.BanksSbpThesaurusActivity;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Wizard step screen with the SBP refund data.
 */
public final class TalleDorFragment extends BaseFragment<FragmentTalleDorBinding> implements TalleDorWizardStepView {
    /**
     * Injected collaborators stay null until injection runs; read them through the getters, which
     * throw UninitializedPropertyAccessException while a field is still null instead of returning
     * it.
     */
    public PayerAccountViewProcessor rcptAccountViewProcessor;
    public AmountInputPresenter amountViewProcessor;
    public SbpQrInputField paymentDetailsViewProcessor;
    public SbpBankField banksReferenceProcessor;
    public PhoneFieldController phoneViewProcessor;
    public SbpAccountSelectionHandler payerAccountController;

    public TalleDorWizardStepPresenter presenter;
    public WizardOwner wizardOwner;
    /**
     * Set in onViewCreated and read later by the save button, so the save click depends on
     * onViewCreated having run first.
     */
    private CreditStep wizardStep;

    /**
     * Registered in the constructor because androidx requires registerForActivityResult to be
     * called before the fragment is created; calling it later from a click handler would throw.
     */
    private final ActivityResultLauncher<Intent> resultLauncher;

    public TalleDorFragment() {
        // The base fragment gets the shared BindingInflater, so getBinding returns a
        // FragmentTalleDorBinding inflated through FragmentTalleDorBinding.inflate.
        super(BindingInflater.INSTANCE);
        // The callback is a static method that takes the fragment, so each result, OK or not, is
        // passed to handleResult with this instance.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                activityResult -> handleResult(this, activityResult)
        );
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        resultLauncher = registerForActivityResult;
    }

    public final SbpAccountSelectionHandler getPayerAccountController() {
        SbpAccountSelectionHandler sbpAccountSelectionHandler = payerAccountController;
        if (sbpAccountSelectionHandler != null) {
            return sbpAccountSelectionHandler;
        }
        // Kotlin's throwUninitializedPropertyAccessException always throws, so the null return
        // below is never reached; the getters below follow the same pattern.
        Intrinsics.throwUninitializedPropertyAccessException("payerAccountController");
        return null;
    }

    public final SbpQrInputField getPaymentDetailsViewProcessor() {
        SbpQrInputField paymentHandler = paymentDetailsViewProcessor;
        if (paymentHandler != null) {
            return paymentHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentDetailsViewProcessor");
        return null;
    }

    public final PhoneFieldController getPhoneViewProcessor() {
        PhoneFieldController controller = phoneViewProcessor;
        if (controller != null) {
            return controller;
        }
        Intrinsics.throwUninitializedPropertyAccessException("phoneViewProcessor");
        return null;
    }

    public final TalleDorWizardStepPresenter getPresenter() {
        TalleDorWizardStepPresenter talleDorWizardStepPresenter = presenter;
        if (talleDorWizardStepPresenter != null) {
            return talleDorWizardStepPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final PayerAccountViewProcessor getRcptAccountViewProcessor() {
        PayerAccountViewProcessor recipientSelectionHandler = rcptAccountViewProcessor;
        if (recipientSelectionHandler != null) {
            return recipientSelectionHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rcptAccountViewProcessor");
        return null;
    }

    public final WizardOwner getWizardOwner() {
        WizardOwner wizardOwner2 = wizardOwner;
        if (wizardOwner2 != null) {
            return wizardOwner2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
        return null;
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Builds the step's subcomponent and injects this fragment, which fills the public fields
        // read by the getters.
        component.talleDorComponentBuilder().build().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The owner's steps must include an TalleDorStep. When none is found, view creation fails
        // with an exception instead of going on without a step.
        CreditStep stepFromOwner = (CreditStep) getWizardOwner().findStep(Reflection.getOrCreateKotlinClass(CreditStep.class));
        wizardStep = stepFromOwner;
        if (stepFromOwner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            stepFromOwner = null;
        }
        // The step gets this view before the presenter does; both attachments happen on every view
        // creation, and only the presenter is detached in onDestroyView.
        stepFromOwner.attachView(this);
        getPresenter().attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the presenter's attachView in onViewCreated, so the presenter drops this
        // view when the view hierarchy is torn down.
        getPresenter().detachView();
    }

    @Override
    public boolean isValid() {
        // Uses the non-short-circuit & so all five validate calls run even after one returns
        // false; for example, account false and amount true still call the details, bank and phone
        // checks, and the result is false.
        return getRcptAccountViewProcessor().validate() &
                getAmountViewProcessor().validate() &
                getPaymentDetailsViewProcessor().validate() &
                getBanksReferenceProcessor().validate() &
                getPhoneViewProcessor().validate();
    }

    @Override
    public boolean canProceed() {
        // Proceeding is allowed on the same rule as validation, with no extra conditions.
        return isValid();
    }

    @Override
    public void closeScreen() {
        Activity activity = getActivity();
        // With no attached activity, nothing happens.
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public String[] getFieldKeys() {
        // Five keys in a fixed order: account, amount, details, SBP correspondent number and
        // correspondent bank name.
        return new String[]{
                "ACCOUNT",
                "AMOUNT",
                "DETAILS",
                "SBP_CORR_NUMBER",
                "CORR_BANK_NAME"
        };
    }

    @Override
    public void setEditMode(BankLookupRequest model, boolean isEditMode) {
        Intrinsics.checkNotNullParameter(model, "model");
        // In edit mode all five model fields are disabled; outside it they are enabled again.
        model.getAccountField().setEnabled(!isEditMode);
        model.getAmountField().setEnabled(!isEditMode);
        model.getDetailsField().setEnabled(!isEditMode);
        model.getSbpCorrNumberField().setEnabled(!isEditMode);
        model.getCorrBankNameField().setEnabled(!isEditMode);

        // Buttons swap as two pairs: with isEditMode true, Next and Cancel are hidden and Change
        // and Save shown; with false, the reverse.
        Button button = getBinding().btnNext;
        Intrinsics.checkNotNullExpressionValue(button, "btnNext");
        ViewExtensions.setVisible(button, !isEditMode);
        Button button2 = getBinding().btnCancel;
        Intrinsics.checkNotNullExpressionValue(button2, "btnCancel");
        ViewExtensions.setVisible(button2, !isEditMode);
        Button button3 = getBinding().btnChange;
        Intrinsics.checkNotNullExpressionValue(button3, "btnChange");
        ViewExtensions.setVisible(button3, isEditMode);
        Button button4 = getBinding().btnSave;
        Intrinsics.checkNotNullExpressionValue(button4, "btnSave");
        ViewExtensions.setVisible(button4, isEditMode);
    }

    @Override
    public void onOperationLoaded(Operation operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // The operation and the owner's model both go into the binding before any field is wired,
        // so the layout's bindings have their data when the processors attach.
        getBinding().setOperation(operation);
        FragmentTalleDorBinding binding = getBinding();
        binding.setModel(getWizardOwner().getModel());

        EditFieldView editFieldView = binding.efAccount;

        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // The account field's picker action uses the child fragment manager and hands selection to
        // payerAccountController, while the same field is bound to rcptAccountViewProcessor
        // further down.
        AccountPickerAction accountPickerAction = new AccountPickerAction(childFragmentManager, getPayerAccountController());
        editFieldView.addActions(accountPickerAction);

        EditFieldView editFieldView2 = binding.efAmount;
        HelpPopupAction.Companion companion = HelpPopupAction.Companion;

        String string = getString(ResourceIds2.amountHelpText);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The amount field gets a help popup showing the text from the amountHelpText resource.
        HelpPopupAction helpPopupAction = new HelpPopupAction(string, false);
        editFieldView2.addActions(helpPopupAction);

        EditFieldView editFieldView3 = binding.efBank;
        // Tapping the bank field's action opens the SBP banks screen through resultLauncher; the
        // choice comes back asynchronously in handleResult, not here.
        Function0 function0 = new Function0() {
            public final void openBanks() {
                ActivityResultLauncher<Intent> activityResultLauncher = resultLauncher;
                BanksSbpThesaurusActivity.Companion companion = BanksSbpThesaurusActivity.Companion;
                Context contextRequireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                // requireContext throws if the fragment is no longer attached at click time.
                activityResultLauncher.launch(companion.createIntent(contextRequireContext));
            }
            @Override
            public Object invoke() {
                openBanks();
                return Unit.INSTANCE;
            }
        };

        ActionCallbackAction contextAction = new ActionCallbackAction(false, function0);
        editFieldView3.addActions(contextAction);

        PayerAccountViewProcessor rcptAccountViewProcessor = getRcptAccountViewProcessor();
        EditFieldView editFieldView4 = binding.efAccount;
        Intrinsics.checkNotNullExpressionValue(editFieldView4, "efAccount");
        // Each of the five bind calls below ties one processor to its own edit field; they use
        // different method names but follow the same get-field, null-check, bind steps.
        rcptAccountViewProcessor.bind(editFieldView4);

        AmountInputPresenter amountViewProcessor = getAmountViewProcessor();
        EditFieldView editFieldView5 = binding.efAmount;
        Intrinsics.checkNotNullExpressionValue(editFieldView5, "efAmount");
        amountViewProcessor.bindAmountField(editFieldView5);

        SbpQrInputField paymentDetailsViewProcessor = getPaymentDetailsViewProcessor();
        EditFieldView editFieldView6 = binding.efPaymentDetails;
        Intrinsics.checkNotNullExpressionValue(editFieldView6, "efPaymentDetails");
        paymentDetailsViewProcessor.bindEditField(editFieldView6);

        SbpBankField banksReferenceProcessor = getBanksReferenceProcessor();
        EditFieldView view = binding.efBank;
        Intrinsics.checkNotNullExpressionValue(view, "efBank");
        banksReferenceProcessor.bindView(view);

        PhoneFieldController phoneViewProcessor = getPhoneViewProcessor();
        EditFieldView editFieldView7 = binding.efPhone;
        Intrinsics.checkNotNullExpressionValue(editFieldView7, "efPhone");
        phoneViewProcessor.bindPhoneField(editFieldView7);

        Button btnNext = binding.btnNext;
        Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
        TalleDorWizardStepPresenter presenter = getPresenter();
        // Next is forwarded to the presenter's onNextButtonClicked through the function reference
        // class below.
        ViewExtensions.setOnClick(btnNext, new NextButtonClickReference(presenter));

        Button btnCancel = binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        ViewExtensions.setOnClick(btnCancel, new Function0() {
            public final void close() {
                // Cancel goes through the activity's back dispatcher, so any back callbacks
                // registered there run exactly as for a hardware back press.
                requireActivity().getOnBackPressedDispatcher().onBackPressed();
            }
            @Override
            public Object invoke() {
                close();
                return Unit.INSTANCE;
            }
        });

        Button btnSave = binding.btnSave;
        Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
        ViewExtensions.setOnClick(btnSave, new Function0() {
            public final void save() {
                // Save sends the reference operation UID and account, read from the owner's model
                // at click time, to the saver as a two-entry map, and only then moves the wizard
                // step forward.
                getWizardOwner().getSaver().onContentChanged(MapsKt.mapOf(
                        TuplesKt.to("REF_OPER_UID", getWizardOwner().getModel().getRefOperationUidField().getValue()),
                        TuplesKt.to("REF_OPER_ACCOUNT", getWizardOwner().getModel().getRefOperationAccountField().getValue())
                ));
                wizardStep.goNext();
            }

            @Override
            public Object invoke() {
                save();
                return Unit.INSTANCE;
            }
        });
        Button btnChange = binding.btnChange;
        Intrinsics.checkNotNullExpressionValue(btnChange, "btnChange");
        TalleDorWizardStepPresenter presenter2 = getPresenter();
        // Change is forwarded to the presenter's onChangeButtonClicked.
        ViewExtensions.setOnClick(btnChange, new ChangeButtonClickReference(presenter2));
    }

    private static final void handleResult(TalleDorFragment this$0, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent data = activityResult.getData();
        // Results other than RESULT_OK, or with no data Intent, are ignored, which leaves the
        // current bank choice unchanged.
        if (activityResult.getResultCode()== Activity.RESULT_OK && data!=null){
            ThesaurusModel thesaurusModel;
            // The typed getParcelableExtra overload exists only from API 33; older versions read
            // the untyped extra and keep it only if it is a ThesaurusModel.
            if (Build.VERSION.SDK_INT >= 33) {
                thesaurusModel = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
            } else {
                Parcelable parcelableExtra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                thesaurusModel = parcelableExtra instanceof ThesaurusModel ? (ThesaurusModel) parcelableExtra : null;
            }
            // An OK result with a missing or wrongly typed extra throws IllegalStateException
            // rather than being ignored; otherwise the bank's id and name go to
            // banksReferenceProcessor.
            if (thesaurusModel != null){
                ThesaurusModel selectedBank = thesaurusModel;
                this$0.getBanksReferenceProcessor().selectBank(selectedBank.getId(), selectedBank.getName());
            }else {
                throw new IllegalStateException(("Не передан обязательный аргумент EXTRA_KEY_THESAURUS_MODEL").toString());
            }
        }
    }

    public final AmountInputPresenter getAmountViewProcessor() {
        AmountInputPresenter amountInputPresenter = amountViewProcessor;
        if (amountInputPresenter != null) {
            return amountInputPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("amountViewProcessor");
        return null;
    }

    public final SbpBankField getBanksReferenceProcessor() {
        SbpBankField banksReferenceProcessor = this.banksReferenceProcessor;
        if (banksReferenceProcessor != null) {
            return banksReferenceProcessor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("banksReferenceProcessor");
        return null;
    }

    /** Reference to the presenter's next button handler. */
    private static final class NextButtonClickReference extends FunctionReferenceImpl implements Function0 {
        NextButtonClickReference(Object receiver) {
            // Name and signature strings are reference metadata; invoke makes the actual call on
            // the receiver passed to the constructor.
            super(0, receiver, TalleDorWizardStepPresenter.class, "onNextButtonClicked", "onNextButtonClicked()V", 0);
        }

        @Override
        public Object invoke() {
            callPresenter();
            return Unit.INSTANCE;
        }

        /**
         * The receiver is the presenter captured when onOperationLoaded ran, not looked up again
         * at click time.
         */
        public final void callPresenter() {
            ((TalleDorWizardStepPresenter) receiver).onNextButtonClicked();
        }
    }

    /** Reference to the presenter's change button handler. */
    private static final class ChangeButtonClickReference extends FunctionReferenceImpl implements Function0 {
        ChangeButtonClickReference(Object receiver) {
            // Same shape as NextButtonClickReference, but it calls onChangeButtonClicked.
            super(0, receiver, TalleDorWizardStepPresenter.class, "onChangeButtonClicked", "onChangeButtonClicked()V", 0);
        }

        @Override
        public Object invoke() {
            callPresenter();
            return Unit.INSTANCE;
        }

        public final void callPresenter() {
            ((TalleDorWizardStepPresenter) receiver).onChangeButtonClicked();
        }
    }
}
