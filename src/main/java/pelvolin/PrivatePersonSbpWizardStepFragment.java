/*
 * Runs one payment wizard step: it wires the input fields, the buttons and two lookup screens to
 * the injected processors and presenter. After injection, onViewCreated fetches the WizardStep
 * from the wizard owner and attaches to it. It then binds the owner's model to the layout, gives
 * each field view to its processor, and attaches the presenter; onDestroyView detaches the
 * presenter again. The bank and code-purpose fields open lookup activities through launchers
 * registered in the constructor, and the result callbacks push the chosen item into the matching
 * processor. isValid asks every field processor to validate, and setEditMode switches between an
 * editable form and a locked one with change and save buttons.
 */
package pelvolin;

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

import com.melrinia.mobile.presentation.feature.payments.wizard.screens.sbp.private_person.mvp.PrivatePersonSbpWizardStepPresenter;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.banks_spb.BanksSbpThesaurusActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.code_purpose.CodePurposeThesaurusActivity;

import app.payment.SbpAccountSelectionHandler;
import app.base.BaseFragment;
import com.melrinia.mobile.databinding.FragmentPrivatePersonSbpWizardStepBinding;
import di.AppComponent;
import app.ui.inputaction.AccountPickerAction;
import app.ui.inputaction.ActionCallbackAction;
import app.ui.inputaction.TextInputAction;
import app.payment.model.BankLookupRequest;
import app.payment2.AmountInputPresenter;
import app.payment2.CodeFieldController;
import app.payment2.PayerAccountViewProcessor;
import app.payment2.PhoneFieldController;
import app.payment2.SbpBankField;
import app.payment2.SbpQrInputField;
import step.WizardStep;
import stepview.WizardStepView;
import thesaurus.model.ThesaurusModel;
import app.payment.util.ViewExtensions;
import wizard.WizardOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PrivatePersonSbpWizardStepFragment extends BaseFragment<FragmentPrivatePersonSbpWizardStepBinding> implements WizardStepView {

    /**
     * These public fields are filled from outside, through injectComponent, and read only through
     * the getters below, which throw while a field is still null.
     */
    public WizardOwner wizardOwner;

    public PrivatePersonSbpWizardStepPresenter presenter;

    public PayerAccountViewProcessor payerAccountViewProcessor;

    public AmountInputPresenter amountViewProcessor;

    public CodeFieldController codePurposeProcessor;

    public SbpQrInputField paymentDetailsViewProcessor;

    public SbpBankField banksReferenceProcessor;

    public PhoneFieldController sbpPhoneViewProcessor;

    public SbpAccountSelectionHandler payerAccountController;

    /**
     * Set in onViewCreated from the wizard owner. The save button's handler is bound to this step.
     */
    private WizardStep wizardStep;

    /**
     * Both launchers are registered in the constructor because AndroidX requires a fragment to
     * register for activity results before it is created. Registering later, for example inside a
     * click, throws IllegalStateException.
     */
    private final ActivityResultLauncher<Intent> codePurposeResultLauncher;
    private final ActivityResultLauncher<Intent> banksResultLauncher;


    public PrivatePersonSbpWizardStepFragment() {
        // Hands the base class the factory for this screen's view binding.
        super(FragmentBindingInflater.INSTANCE);
        final PrivatePersonSbpWizardStepFragment fragment = this;
        // The callback captures the fragment and routes a later bank lookup result to
        // onBanksResult.
        ActivityResultLauncher<Intent> tmp0 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onBanksResult(fragment, result));
        Intrinsics.checkNotNullExpressionValue(tmp0, "registerForActivityResult(...)");
        this.banksResultLauncher = tmp0;
        ActivityResultLauncher<Intent> tmp1 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onCodePurposeResult(fragment, result));
        Intrinsics.checkNotNullExpressionValue(tmp1, "registerForActivityResult(...)");
        this.codePurposeResultLauncher = tmp1;
    }

    /**
     * Each getter returns its field or throws UninitializedPropertyAccessException naming the
     * field. The trailing return null is never reached, because the throw call does not return.
     */
    public final PrivatePersonSbpWizardStepPresenter getPresenter() {
        PrivatePersonSbpWizardStepPresenter privatePersonSbpWizardStepPresenter = this.presenter;
        if (privatePersonSbpWizardStepPresenter != null) {
            return privatePersonSbpWizardStepPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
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

    public final AmountInputPresenter getAmountViewProcessor() {
        AmountInputPresenter amountInputPresenter = this.amountViewProcessor;
        if (amountInputPresenter != null) {
            return amountInputPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("amountViewProcessor");
        return null;
    }

    public final CodeFieldController getCodePurposeProcessor() {
        CodeFieldController codeFieldController = this.codePurposeProcessor;
        if (codeFieldController != null) {
            return codeFieldController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("codePurposeProcessor");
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

    public final SbpQrInputField getPaymentDetailsViewProcessor() {
        SbpQrInputField sbpQrInputField = this.paymentDetailsViewProcessor;
        if (sbpQrInputField != null) {
            return sbpQrInputField;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentDetailsViewProcessor");
        return null;
    }

    public final PhoneFieldController getSbpPhoneViewProcessor() {
        PhoneFieldController phoneFieldController = this.sbpPhoneViewProcessor;
        if (phoneFieldController != null) {
            return phoneFieldController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sbpPhoneViewProcessor");
        return null;
    }

    public final SbpBankField getBanksReferenceProcessor() {
        SbpBankField sbpBankField = this.banksReferenceProcessor;
        if (sbpBankField != null) {
            return sbpBankField;
        }
        Intrinsics.throwUninitializedPropertyAccessException("banksReferenceProcessor");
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Looks the step up by its Kotlin class. A null result throws an uninitialized-property
        // error at once, instead of a NullPointerException at attach.
        WizardStep step = (WizardStep) getWizardOwner().getStep(Reflection.getOrCreateKotlinClass(WizardStep.class));
        this.wizardStep = step;
        WizardStep signStep = null;
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            step = null;
        }
        // Attaches this fragment to the step. The same step object later receives save clicks.
        step.attach(this);
        FragmentPrivatePersonSbpWizardStepBinding binding = getBinding();
        // Binds the wizard owner's shared model to the layout's model variable.
        binding.setModel(getWizardOwner().getModel());
        // The account field gets a picker action built from the child fragment manager and the
        // payer account controller.
        binding.efAccount.addActions(new TextInputAction[]{new AccountPickerAction(getChildFragmentManager(), getPayerAccountController())});
        // Each lookup field gets a callback action that opens its lookup activity. The boolean
        // flag is true for code purpose and false for bank.
        getBinding().efCodePurpose.addActions(new TextInputAction[]{new ActionCallbackAction(true, new OpenCodePurposeThesaurusAction())});
        binding.efBankName.addActions(new TextInputAction[]{new ActionCallbackAction(false, new OpenBanksThesaurusAction())});
        Button buttonsBtnNext = binding.btnNext;
        Intrinsics.checkNotNullExpressionValue(buttonsBtnNext, "btnNext");
        // Next and change clicks go straight to the presenter through method-reference wrappers.
        // Each wrapper captures the presenter instance that is set at this moment.
        ViewExtensions.setOnClick(buttonsBtnNext, new NextButtonClickHandler(getPresenter()));
        Button buttonsBtnChange = binding.btnChange;
        Intrinsics.checkNotNullExpressionValue(buttonsBtnChange, "btnChange");
        ViewExtensions.setOnClick(buttonsBtnChange, new ChangeButtonClickHandler(getPresenter()));
        Button buttonsBtnSign = binding.btnSave;
        Intrinsics.checkNotNullExpressionValue(buttonsBtnSign, "btnSave");
        // Re-reads wizardStep so the sign handler is bound to the step attached above. The null
        // branch throws, so signStep is non-null whenever the handler is built.
        WizardStep currentStep = this.wizardStep;
        if (currentStep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
        } else {
            signStep = currentStep;
        }
        ViewExtensions.setOnClick(buttonsBtnSign, new SignClickHandler(signStep));
        Button buttonsBtnCancel = binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(buttonsBtnCancel, "btnCancel");
        // Cancel acts like a system back press, through the activity's back dispatcher.
        ViewExtensions.setOnClick(buttonsBtnCancel, new CancelAction());

        // Each processor takes its input view from the current binding. These are the same
        // processors that isValid later asks to validate.
        getAmountViewProcessor().bindAmountField(getBinding().efAmount);
        // binds with the default value of the second argument
        getCodePurposeProcessor().bindCodeField(getBinding().efCodePurpose, null);
        getPayerAccountViewProcessor().bind(getBinding().efAccount);
        getPaymentDetailsViewProcessor().bindEditField(getBinding().efPaymentDetails);
        getSbpPhoneViewProcessor().bindPhoneField(getBinding().efPhone);
        getBanksReferenceProcessor().bindView(getBinding().efBankName);

        // The presenter is attached last, after every field and button is wired. It is detached in
        // onDestroyView so it does not keep the view after the view is destroyed.
        getPresenter().attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter stays injected and is attached again on the next onViewCreated.
        getPresenter().detachView();
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Builds a fresh step component on each call and injects this fragment. The getters used
        // in onViewCreated depend on this having run first.
        component.stepComponentBuilder().build().inject(this);
    }

    @Override
    public boolean canProceed() {
        // Proceeding is allowed exactly when every field validates.
        return isValid();
    }

    @Override
    public boolean isValid() {
        // Uses the non-short-circuit & so that every processor's validate runs even after one
        // returns false; with && the later fields would be skipped. Example: if amount and phone
        // are both invalid, all six validate calls still run and the result is false.
        return getAmountViewProcessor().validate() & getCodePurposeProcessor().validate() & getPayerAccountViewProcessor().validate() & getPaymentDetailsViewProcessor().validate() & getSbpPhoneViewProcessor().validate() & getBanksReferenceProcessor().validate();
    }

    @Override
    public String[] getRequiredFieldKeys() {
        // Seven keys. A new array is built on each call, so a caller that changes it does not
        // affect later calls.
        return new String[]{"PAYER_ACCOUNT", "AMOUNT", "CODE_PURPOSE", "DETAILS", "RCPT_SBP_ID", "RCPT_BANK_SBP_MEMBER_ID", "RCPT_SBP_PAM"};
    }

    @Override
    public void setEditMode(BankLookupRequest bankLookupRequest, boolean editMode) {
        Intrinsics.checkNotNullParameter(bankLookupRequest, "model");
        // editMode true disables these six model fields, hides next and cancel, shows change and
        // save, and shows the recipient PAM field. false reverses every one of these. Example:
        // setEditMode(m, true) leaves the amount disabled and the save button visible.
        bankLookupRequest.getPayerAccount().setEnabled(!editMode);
        bankLookupRequest.getAmount().setEnabled(!editMode);
        bankLookupRequest.getCodePurpose().setEnabled(!editMode);
        bankLookupRequest.getDetailsField().setEnabled(!editMode);
        bankLookupRequest.getRecipientSbpId().setEnabled(!editMode);
        bankLookupRequest.getRecipientBankSbpMemberId().setEnabled(!editMode);

        Button btnNext = getBinding().btnNext;
        Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
        ViewExtensions.setVisible(btnNext, !editMode);

        Button btnCancel = getBinding().btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        ViewExtensions.setVisible(btnCancel, !editMode);


        Button btnChange = getBinding().btnChange;
        Intrinsics.checkNotNullExpressionValue(btnChange, "btnChange");
        ViewExtensions.setVisible(btnChange, editMode);

        Button btnSave = getBinding().btnSave;
        Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
        ViewExtensions.setVisible(btnSave, editMode);

        // The recipient PAM is toggled by visibility, not by enabled state, and it follows
        // editMode directly rather than its negation.
        bankLookupRequest.getRecipientSbpPam().setVisible(editMode);
    }

    /**
     * Acts only on RESULT_OK (-1) with non-null data; a cancelled or data-less result is ignored.
     * On API 33 and above the typed getParcelableExtra is used. Older versions use the untyped
     * call and drop a value of another type. An OK result without a ThesaurusModel extra throws
     * IllegalStateException naming the missing key.
     */
    private static final void onBanksResult(PrivatePersonSbpWizardStepFragment this$0, ActivityResult result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent data = result.getData();
        if (result.getResultCode() == -1 && data != null) {
            Object extra;
            if (Build.VERSION.SDK_INT >= 33) {
                extra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
            } else {
                Parcelable parcelableExtra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                if (!(parcelableExtra instanceof ThesaurusModel)) {
                    parcelableExtra = null;
                }
                extra = parcelableExtra;
            }
            ThesaurusModel thesaurusModel = (ThesaurusModel) extra;
            if (thesaurusModel != null) {
                // Passes both id and name to the bank processor, whereas the code-purpose callback
                // passes only the id.
                this$0.getBanksReferenceProcessor().selectBank(thesaurusModel.getId(), thesaurusModel.getName());
                return;
            }
            throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_THESAURUS_MODEL").toString());
        }
    }

    /**
     * Unlike the bank callback, an OK result with null data is not ignored: thesaurusModel stays
     * null and the else branch throws. A missing or wrongly typed extra throws earlier, with a
     * differently worded message. A non-OK result does nothing.
     */
    private static final void onCodePurposeResult(PrivatePersonSbpWizardStepFragment this$0, ActivityResult result) {
        ThesaurusModel thesaurusModel;
        Object extra;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent data = result.getData();
        if (result.getResultCode() == -1) {
            if (data != null) {
                if (Build.VERSION.SDK_INT >= 33) {
                    extra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
                } else {
                    Parcelable parcelableExtra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                    if (!(parcelableExtra instanceof ThesaurusModel)) {
                        parcelableExtra = null;
                    }
                    extra = parcelableExtra;
                }
                if (extra == null) {
                    throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_THESAURUS_MODEL").toString());
                }
                thesaurusModel = (ThesaurusModel) extra;
            } else {
                thesaurusModel = null;
            }
            if (thesaurusModel != null) {
                // Only the selected item's id is passed on.
                this$0.getCodePurposeProcessor().setCode(thesaurusModel.getId());
            } else {
                throw new IllegalStateException("Не передан обязательный параметр EXTRA_KEY_THESAURUS_MODEL".toString());
            }
        }
    }

    /**
     * Declared as an inner class so it can reach the enclosing fragment at click time.
     * requireActivity throws if the fragment is no longer attached by then.
     */
    private final class CancelAction extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            launch();
            return Unit.INSTANCE;
        }

        CancelAction() {
            super(0);
        }

        public final void launch() {
            PrivatePersonSbpWizardStepFragment.this.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * Starts the code-purpose lookup activity through its launcher, and the result lands in
     * onCodePurposeResult. requireContext throws if the fragment has been detached before the
     * click.
     */
    private final class OpenCodePurposeThesaurusAction extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            launch();
            return Unit.INSTANCE;
        }

        OpenCodePurposeThesaurusAction() {
            super(0);
        }

        public final void launch() {
            ActivityResultLauncher close = PrivatePersonSbpWizardStepFragment.this.codePurposeResultLauncher;
            CodePurposeThesaurusActivity.Companion select = CodePurposeThesaurusActivity.Companion;
            Context context = PrivatePersonSbpWizardStepFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            close.launch(select.createIntent(context));
        }
    }

    /**
     * Starts the bank lookup activity through its launcher, and the result lands in onBanksResult.
     * Like the code-purpose action, it needs the fragment to be attached when clicked.
     */
    private final class OpenBanksThesaurusAction extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            launch();
            return Unit.INSTANCE;
        }

        OpenBanksThesaurusAction() {
            super(0);
        }

        public final void launch() {
            ActivityResultLauncher close = PrivatePersonSbpWizardStepFragment.this.banksResultLauncher;
            BanksSbpThesaurusActivity.Companion select = BanksSbpThesaurusActivity.Companion;
            Context context = PrivatePersonSbpWizardStepFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            close.launch(select.createIntent(context));
        }
    }
}
