/*
 * Drives one wizard step that collects budget payment details: charge creator, KBK, OKATO and
 * code, plus a third party's INN and KPP when the document's client flag is on. Injected view
 * processors own each field. The fragment binds them to views in onViewCreated, asks each to
 * validate in isAllFieldsValid, and reports its field keys through getFieldKeys. Two thesaurus
 * lookups are started through launchers registered during construction. Their results go either to
 * the charge creator presenter or straight into the KBK field's text. The Next button forwards to
 * the WizardStep fetched from the wizard owner, which must be set before the click handler is
 * built.
 */
package app.budget.wizard;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrinia.mobile.presentation.feature.thesaurus.screens.charge_creator.ChargeCreatorThesaurusActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.kbk.KbkThesaurusActivity;

import javax.inject.Inject;

import app.wizard.fragment.BindingWizardStepFragment;

import app.ui.binding.FragmentBudgetWizardBudgetDetailsStepBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.inputaction.ActionCallbackAction;
import app.ui.inputaction.HelpPopupAction;

import thesaurus.model.ThesaurusModel;

import kotlin.Unit;

import java.util.Collection;
import java.util.List;

import app.payment2.AccountNumberPresenter;
import app.payment2.ChargeCreatorPresenter;
import app.payment2.CounterFieldBinder;
import app.payment2.DependentFieldController;
import app.payment2.NumericFieldController;
import app.payment2.SwitchFieldBinder;
import app.payment2.ThirdPartySwitchViewProcessor;

import conversionsteps.WizardStep;

import app.payment.util.ClientFlagsKt;
import app.payment.util.ViewExtensions;

import kotlin.collections.CollectionsKt;

import app.config.ThesaurusType;

import app.resources.ResourceIds2;

import wizard.WizardOwner;

import app.wizard.di.WizardComponent;

public final class BudgetDetailsStepFragment
        extends BindingWizardStepFragment<FragmentBudgetWizardBudgetDetailsStepBinding> {

    @Inject
    public ChargeCreatorPresenter chargeCreatorViewProcessor;
    @Inject
    public NumericFieldController chargeKbkViewProcessor;
    @Inject
    public CounterFieldBinder chargeOkatoViewProcessor;
    @Inject
    public AccountNumberPresenter codeViewProcessor;
    @Inject
    public ThirdPartySwitchViewProcessor thirdPartySwitchViewProcessor;
    @Inject
    public DependentFieldController thirdPartyInnViewProcessor;
    @Inject
    public SwitchFieldBinder thirdPartyKppViewProcessor;
    @Inject
    public WizardOwner wizardOwner;
    /**
     * Assigned and attached to this fragment in onViewCreated. The Next click handler holds this
     * same instance as its receiver.
     */
    private WizardStep wizardStep;
    /**
     * Registered as a field initializer, so registration happens while the fragment is
     * constructed. The Activity Result API requires this to happen before the fragment is created.
     */
    private final ActivityResultLauncher<Intent> chargeCreatorLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onChargeCreatorResult(this, result)
    );

    /**
     * A non-OK result code or a missing Intent is silently ignored. An OK result that lacks a
     * ThesaurusModel extra throws instead. The model's id and name are both handed to the charge
     * creator presenter.
     */
    private static void onChargeCreatorResult(
            BudgetDetailsStepFragment fragment,
            ActivityResult result
    ) {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        ThesaurusModel thesaurusModel;
        // API 33 added the typed getParcelableExtra. Older versions read an untyped Parcelable and
        // keep it only if it is a ThesaurusModel, so a value of another type becomes null and
        // reaches the exception below.
        if (Build.VERSION.SDK_INT >= 33) {
            thesaurusModel = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
        } else {
            Parcelable parcelable = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
            thesaurusModel = parcelable instanceof ThesaurusModel ? (ThesaurusModel) parcelable : null;
        }
        // The IllegalStateException message ends with the name of the missing extra key.
        if (thesaurusModel == null) {
            throw new IllegalStateException(
                    "\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u0430\u0440\u0433\u0443\u043c\u0435\u043d\u0442 "
                            + "EXTRA_KEY_THESAURUS_MODEL");
        }

        fragment.getChargeCreatorViewProcessor().saveChargeCreator(
                thesaurusModel.getId(),
                thesaurusModel.getName()
        );
    }

    /**
     * Follows the same registration rule as the charge creator launcher; this one serves the KBK
     * lookup.
     */
    private final ActivityResultLauncher<Intent> kbkLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onKbkResult(this, result)
    );

    /**
     * Runs the same checks as onChargeCreatorResult, but only the model's id is written into the
     * KBK field and its name is dropped.
     */
    private static void onKbkResult(
            BudgetDetailsStepFragment fragment,
            ActivityResult result
    ) {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        ThesaurusModel thesaurusModel;
        if (Build.VERSION.SDK_INT >= 33) {
            thesaurusModel = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
        } else {
            Parcelable parcelable = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
            thesaurusModel = parcelable instanceof ThesaurusModel ? (ThesaurusModel) parcelable : null;
        }
        if (thesaurusModel == null) {
            throw new IllegalStateException(
                    "\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u0430\u0440\u0433\u0443\u043c\u0435\u043d\u0442 "
                            + "EXTRA_KEY_THESAURUS_MODEL");
        }

        fragment.getBinding().efChargeKbk.setText(thesaurusModel.getId());
    }

    /**
     * Passes the shared binding factory so the base class can inflate this step's binding from a
     * LayoutInflater.
     */
    public BudgetDetailsStepFragment() {
        super(BudgetDetailsBindingFactory.INSTANCE);
    }

    /**
     * Returns the injected processor when set.
     * Intrinsics.throwUninitializedPropertyAccessException throws, so the null return after it is
     * never reached. Every getter below follows this pattern.
     */
    public final NumericFieldController getChargeKbkViewProcessor() {
        NumericFieldController processor = chargeKbkViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chargeKbkViewProcessor");
        return null;
    }

    public final CounterFieldBinder getChargeOkatoViewProcessor() {
        CounterFieldBinder processor = chargeOkatoViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chargeOkatoViewProcessor");
        return null;
    }

    public final AccountNumberPresenter getCodeViewProcessor() {
        AccountNumberPresenter processor = codeViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("codeViewProcessor");
        return null;
    }

    public final DependentFieldController getThirdPartyInnViewProcessor() {
        DependentFieldController processor = thirdPartyInnViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("thirdPartyInnViewProcessor");
        return null;
    }

    public final SwitchFieldBinder getThirdPartyKppViewProcessor() {
        SwitchFieldBinder processor = thirdPartyKppViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("thirdPartyKppViewProcessor");
        return null;
    }

    public final ThirdPartySwitchViewProcessor getThirdPartySwitchViewProcessor() {
        ThirdPartySwitchViewProcessor processor = thirdPartySwitchViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("thirdPartySwitchViewProcessor");
        return null;
    }

    public final WizardOwner getWizardOwner() {
        WizardOwner owner = wizardOwner;
        if (owner != null) {
            return owner;
        }
        Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
        return null;
    }

    public final ChargeCreatorPresenter getChargeCreatorViewProcessor() {
        ChargeCreatorPresenter processor = chargeCreatorViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chargeCreatorViewProcessor");
        return null;
    }

    /**
     * Fetches the budget details subcomponent from the wizard component and injects this fragment,
     * filling the fields that the getters guard.
     */
    @Override
    public void inject(@NonNull final WizardComponent component) {
        component.budgetWizardDetailsComponent()
                .injector()
                .inject(this);
    }

    /**
     * Processors are checked in field order. Because && short-circuits, once one validate()
     * returns false the later ones are not called. The third-party processors are asked whether or
     * not the client flag shows their fields.
     */
    @Override
    public boolean isAllFieldsValid() {
        return getChargeCreatorViewProcessor().validate()
                && getChargeKbkViewProcessor().validate()
                && getChargeOkatoViewProcessor().validate()
                && getCodeViewProcessor().validate()
                && getThirdPartySwitchViewProcessor().validate()
                && getThirdPartyInnViewProcessor().validate()
                && getThirdPartyKppViewProcessor().validate();
    }

    /**
     * Builds the ordered keys of this step's fields: the four charge and code keys, plus
     * THIRD_PARTY_INN and THIRD_PARTY_KPP only when the document's client flag is enabled. That
     * gives four keys with the flag off and six with it on.
     */
    @Override
    public String[] getFieldKeys() {
        final List<String> list = CollectionsKt.createListBuilder();
        list.add("CHARGE_CREATOR");
        list.add("CHARGE_KBK");
        list.add("CHARGE_OKATO");
        list.add("CODE");
        if (ClientFlagsKt.isEnabledFlag(getWizardOwner().getDocument())) {
            list.add("THIRD_PARTY_INN");
            list.add("THIRD_PARTY_KPP");
        }
        // The built list is copied into a new String array of the same size and order.
        return ((Collection<? extends String>) CollectionsKt.build(list)).toArray(new String[0]);
    }

    @Override
    public void setTitle(@NonNull String title) {
        getBinding().tvTitle.setText(title);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The WizardStep is looked up in the owner by its Kotlin class. It must be assigned before
        // NextClickHandler is built below, since the handler keeps this reference as its receiver.
        wizardStep = (WizardStep) getWizardOwner().get(Reflection.getOrCreateKotlinClass(WizardStep.class));
        wizardStep.attach(this);
        FragmentBudgetWizardBudgetDetailsStepBinding binding = getBinding();

        // The binding receives the wizard document for the third-party block, the same document
        // that getFieldKeys checks for the client flag.
        binding.setThirdPartyVisible(getWizardOwner().getDocument());
        // ThesaurusType.valueOf needs a constant whose name matches the mapped payment type's
        // name. An unmatched name throws IllegalArgumentException only when the action fires, not
        // during view setup.
        binding.efChargeCreator.addActions(new ActionCallbackAction(false, () -> {
            // The charge creator lookup receives the wizard's kind of payment (tax or budget) and
            // whether the third-party flag is enabled.
            chargeCreatorLauncher.launch(ChargeCreatorThesaurusActivity.Companion.createIntent(
                    requireContext(),
                    ThesaurusType.valueOf(getWizardOwner().getWizardType().mapToPaymentType().name()),
                    ClientFlagsKt.isEnabledFlag(getWizardOwner().getDocument())
            ));
            return Unit.INSTANCE;
        }));
        Object helpPopupCompanion = HelpPopupAction.Companion;
        binding.efChargeOkato.addActions(new HelpPopupAction(getString(ResourceIds2.chargeOkatoHelp), false, 2, null));
        binding.efCode.addActions(new HelpPopupAction(getString(ResourceIds2.codeHelp), false, 2, null));
        // Clicks on Next run NextClickHandler, which calls onNextClicked on the WizardStep
        // attached above.
        ViewExtensions.setOnSafeClickListener(
                binding.btnNext,
                new NextClickHandler(wizardStep));
        // The KBK field gets both a help popup and a lookup action. The lookup passes the owner's
        // KBK filter to the thesaurus screen, and its result lands in onKbkResult.
        binding.efChargeKbk.addActions(
                new HelpPopupAction(getString(ResourceIds2.chargeKbkHelp), false, 2, null),
                new ActionCallbackAction(true, () -> {
                    kbkLauncher.launch(
                            KbkThesaurusActivity.Companion.createIntent(
                                    requireContext(),
                                    getWizardOwner().getKbkFilter()
                            ));
                    return Unit.INSTANCE;
                })
        );

        // Each processor is bound to its own input view after all actions are added. The three
        // third-party views sit inside the included layoutThirdParty binding.
        getChargeCreatorViewProcessor().bindView(getBinding().efChargeCreator);
        getChargeKbkViewProcessor().bind(getBinding().efChargeKbk);
        getChargeOkatoViewProcessor().bind(getBinding().efChargeOkato);
        getCodeViewProcessor().bindView(getBinding().efCode);
        getThirdPartySwitchViewProcessor().bind(getBinding().layoutThirdParty.switchThirdParty);
        getThirdPartyInnViewProcessor().bind(getBinding().layoutThirdParty.efInnThirdParty);
        getThirdPartyKppViewProcessor().bind(getBinding().layoutThirdParty.efKppThirdParty);
    }
}
