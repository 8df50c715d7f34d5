/*
 * Hosts one wizard step where the user sets extra payment options and picks a credit contract,
 * wiring injected controllers to the layout's checkboxes and contract field. onViewCreated fetches
 * the shared WizardStep from the wizard owner, attaches both it and the presenter, and binds each
 * view; onDestroyView detaches the presenter again. Picking a credit line starts another activity,
 * whose result feeds the contract controller and the presenter. The Save and Sign buttons go
 * through the presenter, while goBack and finish, after an optional HCS warning, call the step's
 * onSaveClick or onSignClick.
 */
package ux;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.melrinia.mobile.presentation.feature.payments.common.credit_line.SelectCreditLineActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.screens.common.services.mvp.CommonAddServicesWizardStepPresenter;

import app.wizard.fragment.BindingWizardStepFragment;

import app.config.SystemProperties;

import com.melrinia.mobile.databinding.FragmentCommonWizardAdditionalServicesStepBinding;

import app.ui.inputaction.ActionCallbackAction;

import app.ui.format.HcsWarningKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.payment2.CounterPaymentController;
import app.payment2.CreditContractController;
import app.payment2.CreditContractPresenter;
import app.payment2.ProlongedOperationController;
import app.payment2.SignStepPresenter;
import app.payment2.UrgentPaymentForm;

import app.wizard.di.WizardComponent;

import com.melrinia.mobile.R;

import com.melrinia.mobile.presentation.feature.payments.common.credit_line.CreditLine;

import app.util.TagUtils;

import app.dialog.SimpleDialogFragment;

import app.wizard.nav.WizardNavigator;

import wizard.WizardOwner;

import app.wizard.step.WizardStep;

/**
 * Besides being the step's screen, it is the WizardNavigator passed as itself to the presenter's
 * attachView, so goBack, finish, setTitle and showConfirmation are the calls the presenter can
 * make back into it.
 */
public final class AdditionalServicesStepFragment extends BindingWizardStepFragment<FragmentCommonWizardAdditionalServicesStepBinding> implements WizardNavigator {

    /**
     * The public fields below are filled by AdditionalServicesStepInjector when inject runs; each
     * getter returns its field as is, so a getter used before injection yields null.
     */
    public WizardOwner wizardOwner;

    public SystemProperties clientProperties;

    public CommonAddServicesWizardStepPresenter presenter;

    public ProlongedOperationController prolongedOperDayViewProcessor;

    public UrgentPaymentForm urgentPaymentViewProcessor;

    public CounterPaymentController counterPaymentViewProcessor;

    public CreditContractPresenter useCreditViewProcessor;

    public CreditContractController creditContractViewProcessor;

    public SignStepPresenter actionButtonsViewProcessor;

    /**
     * Registered in the constructor because an activity result launcher has to be registered
     * before the fragment is created; it starts the credit line picker and routes the picker's
     * result to onActivityResult.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * Set in onViewCreated from the wizard owner; checkHcsModeThen, goBack and finish dereference
     * it, so calling them before the view exists throws a NullPointerException.
     */
    private WizardStep wizardStep;

    public AdditionalServicesStepFragment() {
        super(BindingInflater.INSTANCE);
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                (final ActivityResult result)->onActivityResult(this, result));
    }

    /**
     * Runs once for each result of the credit line picker. Only RESULT_OK with non-null data
     * changes anything, so a cancel leaves the contract fields as they were. Missing extras count
     * as no credit line and a false future-credit flag, so an OK result without extras sets the
     * contract values to three empty strings and false, and the renewal to two nulls.
     */
    private static void onActivityResult(final AdditionalServicesStepFragment this$0, final ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            final CreditLine creditLine = data.getExtras() != null ? data.getExtras().getParcelable("EXTRA_KEY_CREDIT_LINE")
                    : null;
            final boolean isFutureCredit = data.getExtras() != null && data.getExtras()
                    .getBoolean("EXTRA_KEY_FUTURE_CREDIT");
            // The credit contract's number and date (the payment's CREDIT_CONTRACT_NUMBER and CREDIT_CONTRACT_DATE).
            final String name = creditLine != null ? creditLine.getContractNumber() : null;
            final String code = creditLine != null ? creditLine.getContractDate() : null;
            final String id = creditLine != null ? creditLine.getId() : null;

            // The contract controller gets empty strings in place of missing values, while the
            // presenter below gets nulls for a missing limit or description.
            this$0.getCreditContractViewProcessor()
                    .setContractValues(name != null ? name : "",
                            code != null ? code : "",
                            id != null ? id : "",
                            isFutureCredit
                    );
            this$0.getPresenter()
                    .setRenewal(creditLine != null ? creditLine.getAvailableLimit() : null,
                            creditLine != null ? creditLine.getDescription() : null
                    );
        }
    }

    // Shows the HCS warning before continuing when the wizard has this step and the mode asks for it.
    private void checkHcsModeThen(final Function0<Unit> action) {
        final String hcsMode = this.getClientProperties()
                .getProperty("DOCUMENTS.PAYMENT.CHECK_HCS.MODE");
        // The owner is checked against the step's runtime class, not the declared WizardStep type;
        // if it does not support that class or isHcsMode rejects the configured mode, the action
        // runs at once.
        if (this.getWizardOwner()
                .supports(Reflection.getOrCreateKotlinClass(this.wizardStep.getClass())) && HcsWarningKt.isHcsMode(
                hcsMode
        )) {
            // The action is handed over rather than run here, so whether and when it runs after
            // the warning is decided inside showHcsWarning.
            HcsWarningKt.showHcsWarning(this, this.getWizardOwner(), action, hcsMode);
        } else {
            action.invoke();
        }
    }

    public final CounterPaymentController getCounterPaymentViewProcessor() {
        return counterPaymentViewProcessor;
    }

    public final CreditContractController getCreditContractViewProcessor() {
        return creditContractViewProcessor;
    }

    public final CommonAddServicesWizardStepPresenter getPresenter() {
        return presenter;
    }

    public final ProlongedOperationController getProlongedOperDayViewProcessor() {
        return prolongedOperDayViewProcessor;
    }

    public final UrgentPaymentForm getUrgentPaymentViewProcessor() {
        return urgentPaymentViewProcessor;
    }

    public final CreditContractPresenter getUseCreditViewProcessor() {
        return useCreditViewProcessor;
    }

    /**
     * Always reports the back press as handled, with no other effect.
     */
    public boolean onBackPressed() {
        return true;
    }

    public final WizardOwner getWizardOwner() {
        return wizardOwner;
    }

    @Override
    public void goBack() {
        // The save is not run directly: it is wrapped and passed through checkHcsModeThen first.
        this.checkHcsModeThen(() -> goBack$lambda$1(this));
    }

    private static final Unit goBack$lambda$1(final AdditionalServicesStepFragment this$0) {
        // The presenter's onBackClick (the Save button's action, after its limit check) ends here: the step saves.
        this$0.wizardStep.onSaveClick();
        return Unit.INSTANCE;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated, so each creation of the view attaches the
        // presenter once and each destruction detaches it once.
        this.getPresenter()
                .detachView();
    }

    @NonNull
    @Override
    public String[] getFieldKeys() {
        // Builds a new array on each call, holding the five field keys this step reports.
        return new String[]{
                "USE_CREDIT",
                "COUNTER_PAYMENT",
                "IS_URGENT_PAYMENT",
                "IS_PROLONGED_OPER_DAY",
                "CREDIT_CONTRACT_NUMBER",
        };
    }

    @Override
    public void showConfirmation(@NonNull final String message, @NonNull final Function0<Unit> continueListener) {
        // Title and button labels come from string resources; the OK action runs continueListener,
        // and the dialog is shown on the parent fragment manager under a tag that TagUtils derives
        // from the dialog.
        final String string = this.getString(R.string.dialog_title);
        final String string2 = this.getString(R.string.dialog_positive);
        final String string3 = this.getString(R.string.dialog_negative);
        // Mask 112: the three flags take their default values.
        final SimpleDialogFragment simpleDialogFragment = SimpleDialogFragment.Factory.create$default(
                SimpleDialogFragment.FACTORY,
                string,
                message,
                string2,
                string3,
                false,
                false,
                false,
                112,
                null
        );
        simpleDialogFragment.setOkAction(continueListener);
        final FragmentManager parentFragmentManager = this.getParentFragmentManager();
        simpleDialogFragment.show(parentFragmentManager, TagUtils.tagFor(simpleDialogFragment));
    }

    @Override
    public void setTitle(@NonNull final String title) {
        // Sets only the heading view; the binding's wizardTitle is set separately from the owner
        // in onViewCreated.
        getBinding().tvTitle.setText(title);
    }

    @Override
    public void finish() {
        // As in goBack, the sign call is deferred through checkHcsModeThen.
        this.checkHcsModeThen(() -> finish$lambda$3(this));
    }

    private static final Unit finish$lambda$3(final AdditionalServicesStepFragment this$0) {
        // The presenter's onFinishClick (the Sign button's action) ends here: the step signs.
        this$0.wizardStep.onSignClick();
        return Unit.INSTANCE;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Asks the owner for its WizardStep and casts the result; it has to be stored first,
        // because attach, the HCS check and the button setup below all use it.
        final WizardStep attach = (WizardStep) this.getWizardOwner()
                .getStep(Reflection.getOrCreateKotlinClass(WizardStep.class));
        this.wizardStep = attach;
        this.wizardStep.attach(this);
        this.getPresenter()
                .attachView(this);

        final FragmentCommonWizardAdditionalServicesStepBinding binding = this.getBinding();
        binding.setWizardTitle(this.getWizardOwner()
                .getTitle());
        // Mask 1: the flag takes its default value.
        binding.efContractInfo.addActions(new ActionCallbackAction(false,
                (Function0<Unit>)(() -> {
                    // Each tap on the contract field's action launches SelectCreditLineActivity,
                    // and its result comes back through onActivityResult.
                    this.activityResultLauncher.launch(SelectCreditLineActivity.companion.createIntent(
                            this.requireContext()));
                    return Unit.INSTANCE;
                }),
                1,
                null
        ));

        // Each controller binds to its own checkbox in the inflated layout.
        this.getProlongedOperDayViewProcessor()
                .bindProlongedOperDay(binding.cbProlongedOperDay);
        this.getUrgentPaymentViewProcessor()
                .bind(binding.cbUrgentPayment);
        this.getCounterPaymentViewProcessor()
                .bindCounterPayment(binding.cbCounterPayment);
        this.getUseCreditViewProcessor()
                .bind(binding.cbUseCredit);
        // The contract field bound here is the one whose action opens the picker, so values set in
        // onActivityResult reach the controller bound to it; the button setup that follows maps
        // the presenter's onFinishClick and onBackClick through SignClickAction and
        // SaveClickAction.
        this.getCreditContractViewProcessor()
                .bindContractInfo(binding.efContractInfo);

        // Mask 8: the fourth argument takes its default value.
        SignStepPresenter.setupButtons$default(this.getActionButtonsViewProcessor(),
                this.wizardStep,
                binding.btnSave,
                binding.btnSign,
                null,
                new SignClickAction(this.getPresenter()),
                new SaveClickAction(this.getPresenter()),
                8,
                null
        );
    }

    @Override
    public void inject(@NonNull final WizardComponent component) {
        // Fills the injected fields; it has to run before onViewCreated, which uses every injected
        // field except clientProperties.
        component.additionalServicesStepComponent()
                .inject(this);
    }

    public final SignStepPresenter getActionButtonsViewProcessor() {
        return actionButtonsViewProcessor;
    }

    public final SystemProperties getClientProperties() {
        return clientProperties;
    }
}
