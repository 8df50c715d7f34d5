/*
 * Collects the client part of a cash request: name fields always, and identity-document fields
 * only when the request's operation value equals the withdrawal code. It then hands sign, save,
 * forward and back actions to the presenter and the wizard page. Injected processors each own one
 * input and are bound in bindFields, while wizardOwner supplies the shared request. Two result
 * launchers, registered at construction, open the employee and document-type pickers; an employee
 * pick splits the name and asks the presenter to load an agreement. Injection must come before
 * onViewCreated, which fetches the wizard page and attaches the presenter before binding;
 * onDestroyView detaches it.
 */
package app.cashrequest.wizard;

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
import androidx.fragment.app.DialogFragment;

import com.melrinia.mobile.databinding.FragmentCashRequestWizardClientStepBinding;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.payments.wizard.screens.cash_request.create.mvp.CashRequestWizardClientStepPresenter;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.doc_identity_type.DocIdentityTypeThesaurusActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.employee.EmployeeThesaurusActivity;
import com.google.android.material.button.MaterialButton;

import account.OwnerDetails;
import app.account.types.OperationDirection;
import app.config.IdentityDocType;
import app.payment.util.ViewExtensions;
import app.payments.pages.ParamsTitledPage;
import app.resources.ResourceIds2;
import app.ui.inputaction.ActionCallbackAction;
import app.ui.inputaction.ClearTextAction;
import app.ui.inputaction.DatePickerAction;
import app.payment2.FullNamePresenter;
import app.payment2.IdentityDocumentPresenter;
import app.payment2.InputTypeForm;
import app.payment2.PaymentTypeController;
import app.payment2.RequiredFieldPresenter;
import app.payment2.RequiredFieldPresenter2;
import app.payment2.RequiredFieldValidator;
import app.payment2.SbpAmountField;
import app.payment2.SignStepPresenter;
import app.payment2.TransferFieldValidator;
import ui.dialogs.DialogFactory;

import wizard.WizardStepActions;

import document.fields.DocumentFieldType;

import fragments.BaseStepFragment;

import graph.StepComponentProvider;

import thesaurus.model.ThesaurusModel;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.util.ActivityResultHelper;

import cashrequest.CashRequestWizardClientStepView;
import contract.WizardStepContract;

import app.payment.model.BankLookupRequest;

import wizard.action.WizardAction;

import wizard.WizardOwner;

/**
 * Фрагмент шага визарда запроса наличных - информация о клиенте
 */
public final class CashRequestWizardClientStepFragment extends BaseStepFragment<FragmentCashRequestWizardClientStepBinding> implements WizardStepContract, CashRequestWizardClientStepView {

    /**
     * Public, like the processor fields below, so the injector can assign it directly; read it
     * through getWizardOwner, which throws while it is still null.
     */
    public WizardOwner wizardOwner;

    /**
     * Attached to this view in onViewCreated and detached in onDestroyView; it receives sign and
     * save clicks and the picked employee's id.
     */
    public CashRequestWizardClientStepPresenter presenter;
    /**
     * Set from the wizard owner in onViewCreated; bindFields, onStepForward and onStepBackward
     * throw if they run before that.
     */
    private ParamsTitledPage wizardStep;
    /**
     * Registered in the constructor; its result goes to handleEmployeeResult.
     */
    private final ActivityResultLauncher<Intent> employeeLauncher;

    /**
     * Bound to the last-name input; it also receives a picked employee's full name through
     * splitFullName.
     */
    public FullNamePresenter lastNameProcessor;

    public RequiredFieldPresenter2 firstNameProcessor;

    public InputTypeForm patronymicProcessor;

    /**
     * Unlike the other processors it works on a map of six document inputs, and it applies, fills
     * and resets them as a group.
     */
    public IdentityDocumentPresenter docIdentityTypeProcessor;

    public PaymentTypeController docSerialProcessor;

    public RequiredFieldValidator docNumberProcessor;

    public RequiredFieldPresenter docIssueDateProcessor;

    public TransferFieldValidator docCodeSubdivisionProcessor;

    public SbpAmountField docIssuerProcessor;

    /**
     * Wires the save and sign buttons to this step's page and to the click handlers.
     */
    public SignStepPresenter actionButtonsProcessor;

    /**
     * Registered in the constructor; its result goes to handleDocIdentityTypeResult.
     */
    private final ActivityResultLauncher<Intent> docIdentityTypeLauncher;

    /**
     * AndroidX requires activity-result launchers to be registered while the fragment is being
     * initialised, before it is created, so both are registered here rather than in a lifecycle
     * callback.
     */
    public CashRequestWizardClientStepFragment() {
        // The inflate reference lets the base class create the binding that getBinding returns.
        super(FragmentCashRequestWizardClientStepBinding::inflate);
        ActivityResultLauncher<Intent> launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> handleEmployeeResult(this, result));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.employeeLauncher = launcher;
        launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> handleDocIdentityTypeResult(this, result));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.docIdentityTypeLauncher = launcher;
    }

    /**
     * Builds a new map on every call, so it reflects the binding at the time of the call. Keys are
     * document field types: for example, SERIAL maps to efDocSerial and OTHER_TYPE maps to
     * efOtherType.
     */
    private final HashMap<DocumentFieldType, EditFieldView> buildFieldMap() {
        return MapsKt.hashMapOf(TuplesKt.to(DocumentFieldType.SERIAL, ((FragmentCashRequestWizardClientStepBinding) this.getBinding()).efDocSerial), TuplesKt
                .to(DocumentFieldType.NUMBER, ((FragmentCashRequestWizardClientStepBinding) this.getBinding()).efDocNumber), TuplesKt
                .to(DocumentFieldType.ISSUE_DATE, ((FragmentCashRequestWizardClientStepBinding) this.getBinding()).efDocIssueDate), TuplesKt
                .to(DocumentFieldType.ISSUER, ((FragmentCashRequestWizardClientStepBinding) this.getBinding()).efDocIssue), TuplesKt
                .to(DocumentFieldType.CODE_SUBDIVISION, ((FragmentCashRequestWizardClientStepBinding) this.getBinding()).efDocCodeSubdivision), TuplesKt
                .to(DocumentFieldType.OTHER_TYPE, ((FragmentCashRequestWizardClientStepBinding) this.getBinding()).efOtherType));
    }

    /**
     * Connects each processor to its input. It must run after wizardStep is set, because the
     * button setup reads it and throws otherwise.
     */
    private final void bindFields() {
        FragmentCashRequestWizardClientStepBinding binding = this.getBinding();
        this.getLastNameProcessor().bindField(binding.efLastName);
        this.getFirstNameProcessor().bindView(binding.efFirstName);
        this.getPatronymicProcessor().bind(binding.efPatronymic);
        this.getDocIdentityTypeProcessor().bindViews(this.buildFieldMap());
        this.getDocSerialProcessor().bindPaymentTypeField(binding.efDocSerial);
        this.getDocNumberProcessor().bindRequiredField(binding.efDocNumber);
        this.getDocIssueDateProcessor().bindView(binding.efDocIssueDate);
        this.getDocIssuerProcessor().bindEditField(binding.efDocIssue);
        this.getDocCodeSubdivisionProcessor().bindView(binding.efDocCodeSubdivision);
        SignStepPresenter buttonsProcessor = this.getActionButtonsProcessor();
        ParamsTitledPage step = this.wizardStep;
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            step = null;
        }

        MaterialButton signButton = binding.signButton;
        MaterialButton saveButton = binding.saveButton;
        Intrinsics.checkNotNull(signButton);
        Intrinsics.checkNotNull(saveButton);
        // Save is passed before sign; clicks go to onSignClicked and onSaveClicked, which forward
        // to the presenter.
        buttonsProcessor.setupButtons(step, saveButton, signButton, null,
                () -> onSignClicked(this),
                () -> onSaveClicked(this));
    }

    /**
     * Throws UninitializedPropertyAccessException while injection has not set the field, instead
     * of returning null; every getter below follows the same pattern.
     */
    public final CashRequestWizardClientStepPresenter getPresenter() {
        CashRequestWizardClientStepPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter = null;
        }

        return presenter;
    }

    public final WizardOwner getWizardOwner() {
        WizardOwner owner = this.wizardOwner;
        if (owner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
            owner = null;
        }

        return owner;
    }

    public final FullNamePresenter getLastNameProcessor() {
        FullNamePresenter processor = this.lastNameProcessor;
        if (processor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lastNameProcessor");
            processor = null;
        }

        return processor;
    }

    public final RequiredFieldPresenter2 getFirstNameProcessor() {
        RequiredFieldPresenter2 processor = this.firstNameProcessor;
        if (processor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstNameViewProcessor");
            processor = null;
        }

        return processor;
    }

    public final InputTypeForm getPatronymicProcessor() {
        InputTypeForm processor = this.patronymicProcessor;
        if (processor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("patronymicViewProcessor");
            processor = null;
        }

        return processor;
    }

    public final IdentityDocumentPresenter getDocIdentityTypeProcessor() {
        IdentityDocumentPresenter processor = this.docIdentityTypeProcessor;
        if (processor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("docIdentityTypeProcessor");
            processor = null;
        }

        return processor;
    }

    public final PaymentTypeController getDocSerialProcessor() {
        PaymentTypeController processor = this.docSerialProcessor;
        if (processor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("docSerialViewProcessor");
            processor = null;
        }

        return processor;
    }

    public final RequiredFieldValidator getDocNumberProcessor() {
        RequiredFieldValidator processor = this.docNumberProcessor;
        if (processor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("docNumberViewProcessor");
            processor = null;
        }

        return processor;
    }

    public final RequiredFieldPresenter getDocIssueDateProcessor() {
        RequiredFieldPresenter processor = this.docIssueDateProcessor;
        if (processor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("docIssueDateViewProcessor");
            processor = null;
        }

        return processor;
    }

    public final TransferFieldValidator getDocCodeSubdivisionProcessor() {
        TransferFieldValidator processor = this.docCodeSubdivisionProcessor;
        if (processor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("docCodeSubdivisionViewProcessor");
            processor = null;
        }

        return processor;
    }

    public final SbpAmountField getDocIssuerProcessor() {
        SbpAmountField processor = this.docIssuerProcessor;
        if (processor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("docIssuerViewProcessor");
            processor = null;
        }

        return processor;
    }

    public final SignStepPresenter getActionButtonsProcessor() {
        SignStepPresenter processor = this.actionButtonsProcessor;
        if (processor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionButtonsViewProcessor");
            processor = null;
        }

        return processor;
    }

    @Override
    public boolean isFormValid() {
        // Uses the non-short-circuit & so that every validator runs even after one fails. For a
        // request whose operation is not the withdrawal code, only the three name validators
        // count. For a withdrawal, all nine must pass: for example, valid names with a failing
        // document-number check yield false.
        return this.getLastNameProcessor().validate() & this.getFirstNameProcessor().validate() & this.getPatronymicProcessor().validate() &
                (Intrinsics.areEqual(this.getWizardOwner().getRequest().getOperation().getValue(), OperationDirection.WITHDRAWAL.getCode()) ? this
                        .getDocIdentityTypeProcessor().validate() & this.getDocSerialProcessor().validate() & this.getDocNumberProcessor().validate() &
                        this
                                .getDocIssueDateProcessor().validate() & this.getDocCodeSubdivisionProcessor().validate() & this.getDocIssuerProcessor()
                        .validate() : true);
    }

    @Override
    public void onStepForward() {
        // When the form is invalid nothing moves and the step stays on screen.
        if (this.isFormValid()) {
            WizardStepActions step = this.wizardStep;
            if (step == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
                step = null;
            }

            step.goNext();
        }

    }

    /**
     * Going back skips validation, so an incomplete form can still be left backwards.
     */
    @Override
    public void onStepBackward() {
        WizardStepActions step = this.wizardStep;
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            step = null;
        }

        step.goBack();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances attachView in onViewCreated, detaching the presenter once the layout is
        // destroyed.
        this.getPresenter().detachView();
    }

    @Override
    public String[] getFieldKeys() {
        // Ten fixed keys for the name and identity-card fields of this step; the list is the same
        // for every operation.
        return new String[]{"LAST_NAME", "FIRST_NAME", "PATRONYMIC", "IDCARD_TYPE", "IDCARD_OTHER", "IDCARD_SERIES", "IDCARD_NUMBER", "IDCARD_ISSUE_DATE",
                "IDCARD_CODE_SUBDIVISION", "IDCARD_ISSUER"};
    }

    @Override
    public void resetIdentityType() {
        // Clears the identity-document inputs through the type processor.
        this.getDocIdentityTypeProcessor().resetFields();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Looks up this step's page from the wizard owner by class and casts it; every later use
        // of the page depends on this assignment.
        this.wizardStep = (ParamsTitledPage) this.getWizardOwner().getStep(Reflection.getOrCreateKotlinClass(ParamsTitledPage.class));
        ParamsTitledPage step = this.wizardStep;
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            step = null;
        }

        // The page and the presenter are both attached before any input is bound.
        step.attach(this);
        this.getPresenter().attachView(this);
        FragmentCashRequestWizardClientStepBinding binding = this.getBinding();
        BankLookupRequest request = this.getWizardOwner().getRequest();
        // The layout reads the shared request through data binding, so the inputs show the owner's
        // current request values.
        binding.setRequest(request);
        binding.efDocIssueDate.addActions(new DatePickerAction(true, false));
        binding.efFirstName.addActions(new ClearTextAction());
        binding.efPatronymic.addActions(new ClearTextAction());
        binding.efOtherType.addActions(new ClearTextAction());
        binding.efDocSerial.addActions(new ClearTextAction());
        binding.efDocNumber.addActions(new ClearTextAction());
        binding.efDocCodeSubdivision.addActions(new ClearTextAction());
        binding.efDocIssue.addActions(new ClearTextAction());
        // Last name gets a callback action that opens the employee picker instead of a clear
        // action.
        binding.efLastName.addActions(new ActionCallbackAction(true,
                () -> openEmployeeThesaurus(this)));
        // The document-type input opens the document-type picker; its result reaches
        // handleDocIdentityTypeResult.
        binding.efDocIdentityType.addActions(new ActionCallbackAction(false,
                (new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        ActivityResultLauncher<Intent> launcher = CashRequestWizardClientStepFragment.this.docIdentityTypeLauncher;
                        DocIdentityTypeThesaurusActivity.IntentFactory factory = DocIdentityTypeThesaurusActivity.factory;
                        Context context = CashRequestWizardClientStepFragment.this.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        launcher.launch(factory.createIntent(context));
                        return Unit.INSTANCE;
                    }
                }), 1, null));
        // Runs after the actions are added and after wizardStep is set, because bindFields needs
        // the page.
        this.bindFields();
        if (Intrinsics.areEqual(request.getOperation().getValue(), OperationDirection.WITHDRAWAL.getCode())) {
            // When fromId finds no type for the stored document-type value, it returns null and no
            // type is applied.
            IdentityDocType identityType = IdentityDocType.Companion.fromId(request.getDocumentType().getValue());
            if (identityType != null) {
                this.getDocIdentityTypeProcessor().applyType(identityType, this.buildFieldMap());
            }
        }

    }

    /**
     * The step shows as the wizard's page once the direction is chosen: a deposit carries no
     * identity document, so its fields show for a withdrawal only.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluated on every resume, so the document block follows the request's operation each
        // time the step returns to the foreground.
        ViewExtensions.setVisible(this.getBinding().layoutIdentityDocument,
                Intrinsics.areEqual(this.getWizardOwner().getRequest().getOperation().getValue(), OperationDirection.WITHDRAWAL.getCode()));
    }

    @Override
    public void onDocumentInfo(OwnerDetails info) {
        Intrinsics.checkNotNullParameter(info, "info");
        // Hands the document data and a fresh field map to the type processor so that it fills the
        // inputs.
        this.getDocIdentityTypeProcessor().fillFromInfo(info, this.buildFieldMap());
    }

    /** The presenter's names for the calls above: the agreement's identity document fills the form. */
    @Override
    public void showAgreement(OwnerDetails agreement) {
        onDocumentInfo(agreement);
    }

    /** No identity document to show (a deposit, or the agreement did not load): its type is cleared. */
    @Override
    public void showError() {
        resetIdentityType();
    }

    @Override
    public void showNext() {
        // Goes through onStepForward, so validation runs again before the page advances.
        onStepForward();
    }

    @Override
    public void showSaveDialog() {
        // Delegates saving to the wizard page rather than showing a dialog here.
        this.wizardStep.onSaveClick();
    }

    @Override
    public void showDialog(int stringRes) {
        // The title is fixed; only the message comes from the caller's string resource.
        String title = this.getString(ResourceIds2.dialogTitle);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String message = this.getString(stringRes);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        DialogFactory factory = DialogFactory.INSTANCE;
        DialogFragment dialog = DialogFactory.createMessageDialog$default(factory, title, message, null, 4, null);
        // The dialog is shown on the parent fragment manager, tagged with the name
        // ActivityResultHelper gives it.
        String tag = ActivityResultHelper.nameOf(dialog);
        dialog.show(this.getParentFragmentManager(), tag);
    }

    /**
     * Returns Unit so it can serve as the last-name action's callback.
     */
    private static final Unit openEmployeeThesaurus(CashRequestWizardClientStepFragment fragment) {
        ActivityResultLauncher<Intent> launcher = fragment.employeeLauncher;
        EmployeeThesaurusActivity.IntentFactory factory = EmployeeThesaurusActivity.factory;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        launcher.launch(factory.createIntent(context));
        return Unit.INSTANCE;
    }

    private static final void handleEmployeeResult(CashRequestWizardClientStepFragment fragment, ActivityResult result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intent intent = result.getData();
        // -1 is Activity.RESULT_OK; a cancelled pick or a result without data is ignored.
        if (result.getResultCode() == -1 && intent != null) {
            Parcelable extra;
            // API level 33 added the typed getParcelableExtra. Older levels use the untyped call
            // and drop any extra that is not a ThesaurusModel.
            if (Build.VERSION.SDK_INT >= 33) {
                extra = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
            } else {
                extra = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                if (!(extra instanceof ThesaurusModel)) {
                    extra = null;
                }
            }

            ThesaurusModel model = (ThesaurusModel) extra;
            String key = "EXTRA_KEY_THESAURUS_MODEL";
            // An OK result that lacks the model throws IllegalStateException naming the missing
            // key.
            if (model == null) {
                throw new IllegalStateException(("Не передан обязательный аргумент " + key).toString());
            } else {
                fragment.getLastNameProcessor().splitFullName(model.getName());
                // The agreement loads only when the id parses as a long: "1024" gives 1024 and
                // loadAgreement(1024), while "A-7" gives null and nothing loads. The name is split
                // either way.
                Number number = StringsKt.toLongOrNull(model.getId());
                if (number != null) {
                    long id = number.longValue();
                    fragment.getPresenter().loadAgreement(id);
                }

            }
        }
    }

    private static final Unit onSignClicked(CashRequestWizardClientStepFragment fragment) {
        // The presenter gets the request's operation value along with the action, so one handler
        // serves both directions.
        fragment.getPresenter()
                .handleButton(fragment.getWizardOwner().getRequest().getOperation().getValue(), WizardAction.SIGN);
        return Unit.INSTANCE;
    }

    private static final Unit onSaveClicked(CashRequestWizardClientStepFragment fragment) {
        fragment.getPresenter()
                .handleButton(fragment.getWizardOwner().getRequest().getOperation().getValue(), WizardAction.SAVE);
        return Unit.INSTANCE;
    }

    private static final void handleDocIdentityTypeResult(CashRequestWizardClientStepFragment fragment, ActivityResult result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intent intent = result.getData();
        // Same OK-and-data check as the employee result; a cancelled pick changes nothing.
        if (result.getResultCode() == -1 && intent != null) {
            Parcelable extra;
            if (Build.VERSION.SDK_INT >= 33) {
                extra = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
            } else {
                extra = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                if (!(extra instanceof ThesaurusModel)) {
                    extra = null;
                }
            }

            ThesaurusModel model = (ThesaurusModel) extra;
            String key = "EXTRA_KEY_THESAURUS_MODEL";
            if (model == null) {
                throw new IllegalStateException(("Не передан обязательный аргумент " + key).toString());
            } else {
                // Fills the document inputs from the picked type, using a freshly built field map.
                fragment.getDocIdentityTypeProcessor().fillFromThesaurus(model, fragment.buildFieldMap());
            }
        }
    }

    @Override
    public void injectComponent(StepComponentProvider component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Injection goes through the provider's builder object, which receives this fragment.
        component.getAmountBuilder().inject(this);
    }

}
