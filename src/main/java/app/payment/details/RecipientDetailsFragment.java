/*
 * Drives the recipient-details step of a payment wizard. Injected presenters are bound to the
 * step's input fields, and the seven fields are validated in a fixed order. onViewCreated takes
 * the WizardStep from the WizardOwner and attaches itself to it. It routes the Next button to that
 * step and wires each presenter to its EditText. When the INN presenter reports a result,
 * applyCheckHcsMode may add or remove the HCS details step, clear the HCS fields and ask the
 * WizardActivity to redraw its steps. Every injected field must be set before onViewCreated runs,
 * or its getter throws.
 */
package app.payment.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;

import com.melrinia.mobile.databinding.FragmentRecipientWizardRcptDetailsStepBinding;
import app.ui.binding.IndicatorBinding;

import app.payment.NdsViewModel;

import app.resources.ResourceIds2;

import app.ui.inputaction.HelpPopupAction;
import app.ui.inputaction.TextInputAction;

import app.payment2.AccountNumberPresenter;
import app.payment2.AccountTypePresenter;
import app.payment2.BankBicPresenter;
import app.payment2.BankSearchPresenter;
import app.payment2.IndicatorFieldPresenter;
import app.payment2.InnFieldBinder;
import app.payment2.KppInputField;
import app.payment2.LengthFieldController;

import app.payment.util.ViewExtensions;

import app.config.SystemProperties;

import app.wizard.fragment.BindingWizardStepFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.StringCompanionObject;

import steps.WizardStep;
import steps.HcsDetailsWizardStep;

import app.api.ApiError;

import app.wizard.di.WizardComponent;

import app.util.ActivityResultHelper;
import app.util.StringUtils;

import kotlin.collections.CollectionsKt;

import app.payment.model.BankLookupRequest;

import wizard.WizardOwner;

/**
 * A wizard step fragment whose view binding is built by the Inflater function reference and whose
 * dependencies arrive through inject.
 */
public final class RecipientDetailsFragment extends BindingWizardStepFragment<FragmentRecipientWizardRcptDetailsStepBinding> {

    /**
     * These fields are public so RecipientDetailsInjector can assign them directly. Each is null
     * until injection runs, and its getter throws UninitializedPropertyAccessException while it is
     * still null.
     */
    public BankSearchPresenter rcptBankNameViewProcessor;
    public LengthFieldController rcptNameViewProcessor;
    public BankBicPresenter rcptBankBicViewProcessor;
    public InnFieldBinder rcptInnViewProcessor;
    public KppInputField rcptKppViewProcessor;
    public AccountNumberPresenter codeViewProcessor;
    public AccountTypePresenter rcptAccountViewProcessor;
    public WizardOwner wizardOwner;
    public NdsViewModel paymentDetailsController;
    public SystemProperties clientProperties;
    public IndicatorFieldPresenter indicatorViewProcessor;
    /**
     * Set in onViewCreated from the WizardOwner; it stays null before that.
     */
    private WizardStep wizardStep;

    public RecipientDetailsFragment() {
        // The base class calls this function reference with a LayoutInflater to create the view
        // binding.
        super(RecipientDetailsFragment.Inflater.INSTANCE);
    }

    /**
     * Returns the injected presenter, or throws UninitializedPropertyAccessException naming the
     * field if injection has not run. The return after the throw is never reached; the other
     * getters below follow the same pattern.
     */
    public final BankBicPresenter getRcptBankBicViewProcessor() {
        BankBicPresenter processor = this.rcptBankBicViewProcessor;
        if (processor != null) {
            return processor;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rcptBankBicViewProcessor");
            return null;
        }
    }

    public final BankSearchPresenter getRcptBankNameViewProcessor() {
        BankSearchPresenter processor = this.rcptBankNameViewProcessor;
        if (processor != null) {
            return processor;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rcptBankNameViewProcessor");
            return null;
        }
    }

    public final InnFieldBinder getRcptInnViewProcessor() {
        InnFieldBinder processor = this.rcptInnViewProcessor;
        if (processor != null) {
            return processor;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rcptInnViewProcessor");
            return null;
        }
    }

    public final KppInputField getRcptKppViewProcessor() {
        KppInputField processor = this.rcptKppViewProcessor;
        if (processor != null) {
            return processor;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rcptKppViewProcessor");
            return null;
        }
    }

    public final LengthFieldController getRcptNameViewProcessor() {
        LengthFieldController processor = this.rcptNameViewProcessor;
        if (processor != null) {
            return processor;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rcptNameViewProcessor");
            return null;
        }
    }

    public final WizardOwner getWizardOwner() {
        WizardOwner owner = this.wizardOwner;
        if (owner != null) {
            return owner;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
            return null;
        }
    }

    @Override
    public boolean isAllFieldsValid() {
        // The && chain stops at the first field that fails, so validators after it are not called.
        // The order matches getFieldKeys.
        return this.getRcptInnViewProcessor().validate() &&
                this.getRcptNameViewProcessor().validate() &&
                this.getCodeViewProcessor().validate() &&
                this.getRcptKppViewProcessor().validate() &&
                this.getRcptBankBicViewProcessor().validate() &&
                this.getRcptBankNameViewProcessor().validate() &&
                this.getRcptAccountViewProcessor().validate();
    }

    @Override
    public String[] getFieldKeys() {
        // Seven keys, listed in the same order as the checks in isAllFieldsValid.
        return new String[]{"RCPT_INN", "RCPT_NAME", "CODE", "RCPT_KPP", "RCPT_BANK_BIC", "RCPT_BANK_NAME", "RCPT_ACCOUNT"};
    }

    @Override
    public void setTitle(String title) {
        this.getBinding().tvTitle.setText(title);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks up the step by its Kotlin class; the cast relies on the owner returning a
        // WizardStep for that key.
        this.wizardStep = (WizardStep) this.getWizardOwner().getStep(Reflection.getOrCreateKotlinClass(WizardStep.class));
        // Gives the step a reference back to this fragment so it can drive the view.
        this.wizardStep.attachView(this);
        FragmentRecipientWizardRcptDetailsStepBinding binding = this.getBinding();
        Button btnNext = binding.btnNext;
        // Copied into a final local so the anonymous click handlers can capture it.
        final WizardStep step = this.wizardStep;
        ViewExtensions.setOnClick(btnNext, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                step.onNextClicked();
                return Unit.INSTANCE;
            }
        });

        // Hands the wizard's shared document to the data-bound layout, so the fields show and edit
        // its values.
        this.getBinding().setDocument(this.getWizardOwner().getDocument());
        EditFieldView codeField = binding.efCode;
        TextInputAction[] actions = new TextInputAction[1];
        HelpPopupAction.Companion helpPopupCompanion = HelpPopupAction.Companion;
        String helpText = this.getString(ResourceIds2.code_help);
        // A single help-popup action whose text comes from the code_help resource, attached to the
        // code field.
        actions[0] = new HelpPopupAction(helpText, false);
        codeField.addActions(actions);


        // Registers a second click handler on the same Next button, with the same onNextClicked
        // action as the first.
        Button btnNext2 = binding.btnNext;
        ViewExtensions.setOnClick(btnNext2, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                step.onNextClicked();
                return Unit.INSTANCE;
            }
        });

        this.getRcptInnViewProcessor().bind(binding.efRcptInn.getEditText());

        // Each INN result is passed as the checked flag to applyCheckHcsMode, which may add or
        // remove the HCS step.
        this.getRcptInnViewProcessor().setResultCallback((Boolean checked) -> {
            applyCheckHcsMode(checked);
            return Unit.INSTANCE;
        });

        // The remaining presenters are each bound to the EditText of their own field; the code
        // presenter takes the whole EditFieldView.
        this.getRcptNameViewProcessor().bindLengthField(binding.efRcptName.getEditText());
        this.getCodeViewProcessor().bindView(codeField);
        this.getRcptKppViewProcessor().bindKppField(binding.efRcptKpp.getEditText());
        this.getRcptBankBicViewProcessor().bindBicField(binding.efRcptBankBic.getEditText());
        this.getRcptBankNameViewProcessor().bind(binding.efRcptBankName.getEditText());
        this.getRcptAccountViewProcessor().bindView(binding.efRcptAccount.getEditText());
        EditFieldView rcptInnField = binding.efRcptInn; // efRcptInn
        LinearLayout layout = binding.indicatorContainer; // indicatorContainer
        IndicatorBinding id = binding.indicator; // indicator
        TextView statusView = binding.tvIndicatorStatus; // tvIndicatorStatus
        // The indicator presenter gets the INN field, the indicator container, indicator and
        // status views, and the name field, plus a true flag.
        this.getIndicatorViewProcessor().bindIndicatorView(rcptInnField, layout, id, statusView, binding.efRcptName, true);
        // Any ApiError the indicator presenter reports is passed on to showDocument.
        this.getIndicatorViewProcessor().setResultCallback((ApiError it) -> {
            showDocument(it);
            return Unit.INSTANCE;
        });
    }

    /**
     * When hcsEnabled is true, adds the HcsDetailsWizardStep step. When it is false, removes that step,
     * clears the four HCS fields and refreshes the payment details. Both happen only while
     * DOCUMENTS.PAYMENT.CHECK_HCS.MODE matches one of the modes listed below; for any other value,
     * including an absent property, nothing changes.
     */
    private final void applyCheckHcsMode(boolean hcsEnabled) {
        // Reads the check mode from the client properties; it may be absent.
        String mode = getClientProperties().getProperty("DOCUMENTS.PAYMENT.CHECK_HCS.MODE");
        String[] modes = new String[]{"error", "warning"};
        // A null or unlisted mode is not in the list, so the whole block is skipped.
        if (CollectionsKt.listOf(modes).contains(mode)) {
            // Snapshot taken before the change, so the activity is refreshed only if the step
            // count really moved.
            int stepCount = this.getWizardOwner().getStepCount();
            if (hcsEnabled) {
                // Inserts the HCS step at index 1 of the wizard's steps.
                this.getWizardOwner().addStep(1, Reflection.getOrCreateKotlinClass(HcsDetailsWizardStep.class));
            } else {
                this.getWizardOwner().removeStep(Reflection.getOrCreateKotlinClass(HcsDetailsWizardStep.class));
                // The document is shared with the other steps, so clearing it here also drops HCS
                // data that an earlier visit to the HCS step entered.
                BankLookupRequest document = this.getWizardOwner().getDocument();

                // Sets each of the four HCS fields to the value from StringUtils.empty.
                document.getHcsIdField().setValue(StringUtils.empty(StringCompanionObject.INSTANCE));
                document.getHcsAccountField().setValue(StringUtils.empty(StringCompanionObject.INSTANCE));
                document.getHcsPeriodField().setValue(StringUtils.empty(StringCompanionObject.INSTANCE));
                document.getHcsAddressField().setValue(StringUtils.empty(StringCompanionObject.INSTANCE));
                // After the HCS data is cleared, the payment-details view model strips its NDS
                // suffix.
                this.getPaymentDetailsController().stripNdsSuffix();
            }

            // Example: three steps, hcsEnabled true, addStep gives four, and 4 != 3 triggers a
            // refresh. If addStep or removeStep leaves the count unchanged, no refresh happens.
            if (this.getWizardOwner().getStepCount() != stepCount) {
                FragmentActivity activity = this.getActivity();
                WizardActivity wizardActivity;
                // A host activity of any other type becomes null and is rejected below.
                if (activity instanceof WizardActivity) {
                    wizardActivity = (WizardActivity)activity;
                } else {
                    wizardActivity = null;
                }

                if (wizardActivity == null) {
                    // Fails fast with an IllegalStateException whose message names WizardActivity
                    // as the required host.
                    throw new IllegalStateException(("Фрагмент визарда должен быть запущен из активности " + ActivityResultHelper.getName(WizardActivity.COMPANION)).toString());
                }

                // Makes the activity rebuild its step list after the change.
                wizardActivity.refreshSteps();
            }
        }

    }

    @Override
    public void inject(WizardComponent component) {
        // Walks the component chain down to the recipient-details component, which fills this
        // fragment's public fields.
        component.getRecipientWizardComponent().recipientDetailsComponent().inject(this);
    }

    public final SystemProperties getClientProperties() {
        SystemProperties properties = this.clientProperties;
        if (properties != null) {
            return properties;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clientProperties");
            return null;
        }
    }

    public final AccountNumberPresenter getCodeViewProcessor() {
        AccountNumberPresenter processor = this.codeViewProcessor;
        if (processor != null) {
            return processor;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("codeViewProcessor");
            return null;
        }
    }

    public final IndicatorFieldPresenter getIndicatorViewProcessor() {
        IndicatorFieldPresenter processor = this.indicatorViewProcessor;
        if (processor != null) {
            return processor;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("indicatorViewProcessor");
            return null;
        }
    }

    public final NdsViewModel getPaymentDetailsController() {
        NdsViewModel controller = this.paymentDetailsController;
        if (controller != null) {
            return controller;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentDetailsController");
            return null;
        }
    }

    public final AccountTypePresenter getRcptAccountViewProcessor() {
        AccountTypePresenter processor = this.rcptAccountViewProcessor;
        if (processor != null) {
            return processor;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rcptAccountViewProcessor");
            return null;
        }
    }

    /**
     * A Kotlin function reference of arity 1 to the binding's static inflate(LayoutInflater),
     * shared as a single instance.
     */
    static final class Inflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentRecipientWizardRcptDetailsStepBinding> {
        public static final RecipientDetailsFragment.Inflater INSTANCE = new RecipientDetailsFragment.Inflater();

        Inflater() {
            // The arguments give the arity, the owner class, the method name and its JVM
            // signature.
            super(1, FragmentRecipientWizardRcptDetailsStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentRecipientWizardRcptDetailsStepBinding;", 0);
        }

        @Override
        public final FragmentRecipientWizardRcptDetailsStepBinding invoke(LayoutInflater inflater) {
            return FragmentRecipientWizardRcptDetailsStepBinding.inflate(inflater);
        }
    }
}
