/*
 * Wizard step screen for customs budget details: the charge creator, the KBK code and a code
 * field. It is injected with three field presenters and a WizardOwner, resolves its
 * ChargeCreatorStep in onViewCreated, attaches to it and binds the owner's shared model. Two
 * activity-result launchers serve the thesaurus pickers. A creator pick is saved through the
 * creator presenter with its id and name, while a KBK pick is written straight into the KBK
 * field's text. Validation covers the three fields in order, and Next forwards to the step.
 */
package app.customs.wizard;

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

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.charge_creator.ChargeCreatorThesaurusActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.kbk.KbkThesaurusActivity;

import app.config.ThesaurusType;

import app.payment.util.ViewExtensions;

import app.payment2.AccountNumberPresenter;
import app.payment2.ChargeCreatorPresenter;
import app.payment2.NumericFieldController;

import app.resources.ResourceIds2;

import app.ui.binding.FragmentCustomsWizardBudgetDetailsStepBinding;

import app.ui.inputaction.ActionCallbackAction;
import app.ui.inputaction.HelpPopupAction;
import app.ui.inputaction.TextInputAction;

import app.wizard.fragment.BindingWizardStepFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import app.customs.step.ChargeCreatorStep;

import thesaurus.model.ThesaurusModel;

import app.wizard.di.WizardComponent;

import kotlin.Unit;

import wizard.WizardOwner;

public final class ChargeCreatorWizardFragment extends BindingWizardStepFragment<FragmentCustomsWizardBudgetDetailsStepBinding> {
    /**
     * Both launchers are registered in the constructor, as the Activity Result API requires before
     * the fragment is created, and each one routes its result to its own handler.
     */
    private final ActivityResultLauncher<Intent> chargeCreatorLauncher;
    /**
     * This public field and the other public presenter fields are filled by
     * ChargeCreatorWizardInjector during inject, and the getters below throw while any of them is
     * unset.
     */
    public ChargeCreatorPresenter chargeCreatorViewProcessor;
    public NumericFieldController chargeKbkViewProcessor;
    private final ActivityResultLauncher<Intent> chargeKbkLauncher;
    public AccountNumberPresenter codeViewProcessor;
    public WizardOwner wizardOwner;
    /**
     * Resolved from the WizardOwner in onViewCreated and null until then.
     */
    private ChargeCreatorStep wizardStep;

    public ChargeCreatorWizardFragment() {
        super(ChargeCreatorInflater.INSTANCE);
        ActivityResultLauncher<Intent> creatorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onChargeCreatorResult(this, result));
        Intrinsics.checkNotNullExpressionValue(creatorLauncher, "registerForActivityResult(...)");
        this.chargeCreatorLauncher = creatorLauncher;
        ActivityResultLauncher<Intent> kbkLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onKbkResult(this, result));
        Intrinsics.checkNotNullExpressionValue(kbkLauncher, "registerForActivityResult(...)");
        this.chargeKbkLauncher = kbkLauncher;
    }

    /**
     * Creator pick: both the id and the display name of the chosen item are passed to the creator
     * presenter's saveChargeCreator.
     */
    private static final void onChargeCreatorResult(ChargeCreatorWizardFragment this$0, ActivityResult result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent data = result.getData();
        // -1 is Activity.RESULT_OK, so cancelled results and results without data are ignored.
        if (result.getResultCode() == -1 && data != null) {
            ThesaurusModel thesaurusModel;
            // From API 33 the typed getParcelableExtra overload is used; older versions read the
            // extra untyped and keep it only if it is a ThesaurusModel.
            if (Build.VERSION.SDK_INT >= 33) {
                thesaurusModel = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
            } else {
                Parcelable parcelableExtra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                thesaurusModel = parcelableExtra instanceof ThesaurusModel ? (ThesaurusModel) parcelableExtra : null;
            }
            // A successful result with no model under the expected key throws
            // IllegalStateException naming that key.
            if (thesaurusModel == null) {
                throw new IllegalStateException(("Не передан обязательный аргумент " + ((Object) "EXTRA_KEY_THESAURUS_MODEL")).toString());
            }
            this$0.getChargeCreatorViewProcessor().saveChargeCreator(thesaurusModel.getId(), thesaurusModel.getName());
        }
    }

    /**
     * KBK pick: unlike the creator pick, the chosen id is set directly as the text of the KBK
     * field instead of going through a presenter call.
     */
    private static final void onKbkResult(ChargeCreatorWizardFragment this$0, ActivityResult result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent data = result.getData();
        if (result.getResultCode() == -1 && data != null) {
            ThesaurusModel thesaurusModel;
            if (Build.VERSION.SDK_INT >= 33) {
                thesaurusModel = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
            } else {
                Parcelable parcelableExtra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                thesaurusModel = parcelableExtra instanceof ThesaurusModel ? (ThesaurusModel) parcelableExtra : null;
            }
            if (thesaurusModel == null) {
                throw new IllegalStateException(("Не передан обязательный аргумент " + ((Object) "EXTRA_KEY_THESAURUS_MODEL")).toString());
            }
            ((FragmentCustomsWizardBudgetDetailsStepBinding) this$0.getBinding()).efChargeKbk.setText(thesaurusModel.getId());
        }
    }

    /**
     * Each of these getters returns the injected object or throws
     * UninitializedPropertyAccessException naming the field, so any use before inject fails with a
     * clear message.
     */
    public final ChargeCreatorPresenter getChargeCreatorViewProcessor() {
        ChargeCreatorPresenter chargeCreatorPresenter = this.chargeCreatorViewProcessor;
        if (chargeCreatorPresenter != null) {
            return chargeCreatorPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chargeCreatorViewProcessor");
        return null;
    }

    public final NumericFieldController getChargeKbkViewProcessor() {
        NumericFieldController numericFieldController = this.chargeKbkViewProcessor;
        if (numericFieldController != null) {
            return numericFieldController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chargeKbkViewProcessor");
        return null;
    }

    public final AccountNumberPresenter getCodeViewProcessor() {
        AccountNumberPresenter accountNumberPresenter = this.codeViewProcessor;
        if (accountNumberPresenter != null) {
            return accountNumberPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("codeViewProcessor");
        return null;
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
    public boolean isAllFieldsValid() {
        // The checks stop at the first failure: if the creator is invalid, the KBK and code
        // validators are not run.
        return getChargeCreatorViewProcessor().validate() && getChargeKbkViewProcessor().validate() && getCodeViewProcessor().validate();
    }

    @Override
    public String[] getFieldKeys() {
        // Keys are listed in the same order as the fields validated above.
        return new String[]{"CHARGE_CREATOR", "CHARGE_KBK", "CODE"};
    }

    @Override
    public void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        ((FragmentCustomsWizardBudgetDetailsStepBinding) getBinding()).tvTitle.setText(title);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The owner looks the step up by its Kotlin class, and a missing step makes the null check
        // below throw.
        ChargeCreatorStep chargeCreatorStep = (ChargeCreatorStep) getWizardOwner().getStep(Reflection.getOrCreateKotlinClass(ChargeCreatorStep.class));
        this.wizardStep = chargeCreatorStep;
        if (chargeCreatorStep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            chargeCreatorStep = null;
        }
        chargeCreatorStep.attachView(this);
        FragmentCustomsWizardBudgetDetailsStepBinding binding = getBinding();
        // Binds the owner's shared wizard model so that this step edits the same data object as
        // the rest of the wizard.
        binding.setModel(getWizardOwner().getModel());
        Button button = binding.btnNext;
        Intrinsics.checkNotNullExpressionValue(button, "btnNext");
        ChargeCreatorStep chargeCreatorStep2 = this.wizardStep;
        if (chargeCreatorStep2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            chargeCreatorStep2 = null;
        }
        ViewExtensions.setOnClick(button, new ChargeCreatorNextClick(chargeCreatorStep2));
        EditFieldView editFieldView = binding.efChargeKbk;
        // The KBK field gets two actions: its help popup first, then the thesaurus opener declared
        // below.
        TextInputAction[] textInputActionArr = new TextInputAction[2];
        Object helpPopupCompanion = HelpPopupAction.Companion;
        String kbkHelpText = getString(ResourceIds2.kbkHelpTooltip);
        Intrinsics.checkNotNullExpressionValue(kbkHelpText, "getString(...)");
        textInputActionArr[0] = new HelpPopupAction(kbkHelpText, false, 2, null);
        // Opens the KBK thesaurus; the chosen code comes back through chargeKbkLauncher.
        final class KbkThesaurusOpener extends Lambda implements Function0 {
            KbkThesaurusOpener() {
                super(0);
            }

            public final void openThesaurus() {
                ActivityResultLauncher<Intent> launcher = ChargeCreatorWizardFragment.this.chargeKbkLauncher;
                KbkThesaurusActivity.Companion companion = KbkThesaurusActivity.Companion;
                Context context = ChargeCreatorWizardFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // The owner's KBK filter is read inside openThesaurus, so each launch uses the
                // filter as it is at tap time, not as it was when the view was built.
                launcher.launch(companion.createIntent(context, ChargeCreatorWizardFragment.this.getWizardOwner().getKbkFilter()));
            }

            @Override
            public Object invoke() {
                openThesaurus();
                return Unit.INSTANCE;
            }
        }
        KbkThesaurusOpener kbkThesaurusOpener = new KbkThesaurusOpener();
        textInputActionArr[1] = new ActionCallbackAction(true, kbkThesaurusOpener);
        editFieldView.addActions(textInputActionArr);
        EditFieldView editFieldView2 = binding.efChargeCreator;
        TextInputAction[] textInputActionArr2 = new TextInputAction[1];
        // Opens the charge creator thesaurus; the choice comes back through chargeCreatorLauncher.
        final class ChargeCreatorThesaurusOpener extends Lambda implements Function0 {
            ChargeCreatorThesaurusOpener() {
                super(0);
            }

            public final void openThesaurus() {
                ActivityResultLauncher<Intent> launcher = ChargeCreatorWizardFragment.this.chargeCreatorLauncher;
                ChargeCreatorThesaurusActivity.Companion companion = ChargeCreatorThesaurusActivity.Companion;
                Context context = ChargeCreatorWizardFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // The creator thesaurus is opened with the CUSTOMS thesaurus type.
                launcher.launch(companion.createIntent(context, ThesaurusType.CUSTOMS, false));
            }

            @Override
            public Object invoke() {
                openThesaurus();
                return Unit.INSTANCE;
            }
        }
        ChargeCreatorThesaurusOpener chargeCreatorThesaurusOpener = new ChargeCreatorThesaurusOpener();
        textInputActionArr2[0] = new ActionCallbackAction(false, chargeCreatorThesaurusOpener, 1, null);
        editFieldView2.addActions(textInputActionArr2);
        EditFieldView editFieldView3 = binding.efCode;
        TextInputAction[] textInputActionArr3 = new TextInputAction[1];
        // The code field gets only a help popup with its own tooltip.
        String codeHelpText = getString(ResourceIds2.codeHelpTooltip);
        Intrinsics.checkNotNullExpressionValue(codeHelpText, "getString(...)");
        textInputActionArr3[0] = new HelpPopupAction(codeHelpText, false, 2, null);
        editFieldView3.addActions(textInputActionArr3);
        // Each of the three presenters is bound to its own field after all actions are in place.
        ChargeCreatorPresenter chargeCreatorViewProcessor = getChargeCreatorViewProcessor();
        EditFieldView editFieldView4 = ((FragmentCustomsWizardBudgetDetailsStepBinding) getBinding()).efChargeCreator;
        Intrinsics.checkNotNullExpressionValue(editFieldView4, "efChargeCreator");
        chargeCreatorViewProcessor.bindView(editFieldView4);
        NumericFieldController chargeKbkViewProcessor = getChargeKbkViewProcessor();
        EditFieldView editFieldView5 = ((FragmentCustomsWizardBudgetDetailsStepBinding) getBinding()).efChargeKbk;
        Intrinsics.checkNotNullExpressionValue(editFieldView5, "efChargeKbk");
        chargeKbkViewProcessor.bind(editFieldView5);
        AccountNumberPresenter codeViewProcessor = getCodeViewProcessor();
        EditFieldView editFieldView6 = ((FragmentCustomsWizardBudgetDetailsStepBinding) getBinding()).efCode;
        Intrinsics.checkNotNullExpressionValue(editFieldView6, "efCode");
        codeViewProcessor.bindView(editFieldView6);
    }

    @Override
    public void inject(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Builds a budget details subcomponent from the wizard component and injects this
        // fragment's presenters and owner through it.
        component.budgetDetailsStepComponent().create().inject(this);
    }
}
