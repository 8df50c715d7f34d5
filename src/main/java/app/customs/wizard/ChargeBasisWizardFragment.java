/*
 * Wizard step screen for entering customs charge details: the charge basis, period, document
 * number and document date. The fragment receives its four field presenters and a WizardOwner by
 * injection. In onViewCreated it looks up its ChargeBasisStep from the owner, attaches itself,
 * binds the owner's shared model to the layout and connects each field to its presenter. The basis
 * field opens a thesaurus screen, and the picked item comes back through an activity-result
 * launcher into the basis presenter. Validation asks the four presenters in a fixed order, and the
 * Next button forwards to the step.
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
import com.melrinia.mobile.presentation.feature.thesaurus.screens.charge_basis.ChargeBasisThesaurusActivity;

import app.payment.util.ViewExtensions;

import app.payment2.AccountFieldBinder;
import app.payment2.AmountInputPresenter2;
import app.payment2.ChargeBasisPresenter;
import app.payment2.TaxCustomsField;

import app.resources.ResourceIds2;

import app.ui.binding.FragmentCustomsWizardCustomsDetailsStepBinding;

import app.ui.inputaction.ActionCallbackAction;
import app.ui.inputaction.DatePickerAction;
import app.ui.inputaction.HelpPopupAction;
import app.ui.inputaction.TextInputAction;

import app.wizard.fragment.BindingWizardStepFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import app.customs.step.ChargeBasisStep;

import thesaurus.model.ThesaurusModel;

import app.wizard.di.WizardComponent;

import kotlin.Unit;

import wizard.WizardOwner;

public final class ChargeBasisWizardFragment extends BindingWizardStepFragment<FragmentCustomsWizardCustomsDetailsStepBinding> {
    /**
     * Registered once in the constructor, because the Activity Result API must be set up before
     * the fragment is created; the basis field's thesaurus action launches it later.
     */
    private final ActivityResultLauncher<Intent> chargeBasisLauncher;
    /**
     * This public field and the other public presenter fields are filled by
     * ChargeBasisWizardInjector during inject, and this class reads them only through the getters
     * below, which throw while a field is unset.
     */
    public AccountFieldBinder chargeNumDocViewProcessor;
    public TaxCustomsField chargePeriodViewProcessor;
    public WizardOwner wizardOwner;
    /**
     * Resolved from the WizardOwner in onViewCreated and null until then.
     */
    private ChargeBasisStep wizardStep;
    public ChargeBasisPresenter chargeBasisViewProcessor;
    public AmountInputPresenter2 chargeDateDocViewProcessor;

    public ChargeBasisWizardFragment() {
        super(ChargeBasisInflater.INSTANCE);
        // Each result returned to this launcher reaches onBasisResult together with this fragment.
        ActivityResultLauncher<Intent> basisLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onBasisResult(this, result));
        Intrinsics.checkNotNullExpressionValue(basisLauncher, "registerForActivityResult(...)");
        this.chargeBasisLauncher = basisLauncher;
    }

    /**
     * Uses only a successful result that carries data, and stores the chosen item's id as the
     * basis presenter's code.
     */
    private static final void onBasisResult(ChargeBasisWizardFragment this$0, ActivityResult result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent data = result.getData();
        // -1 is Activity.RESULT_OK, so a cancelled result or one without an Intent leaves the
        // basis field unchanged.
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
            // A successful result with no model under the expected key is treated as a broken
            // contract and throws IllegalStateException naming the key, rather than being ignored.
            if (thesaurusModel == null) {
                throw new IllegalStateException(("Не передан обязательный аргумент " + ((Object) "EXTRA_KEY_THESAURUS_MODEL")).toString());
            }
            this$0.getChargeBasisViewProcessor().setCode(thesaurusModel.getId());
        }
    }

    /**
     * Each of these getters returns the injected object or throws
     * UninitializedPropertyAccessException naming the field, so any use before inject fails with a
     * clear message instead of a NullPointerException.
     */
    public final ChargeBasisPresenter getChargeBasisViewProcessor() {
        ChargeBasisPresenter chargeBasisPresenter = this.chargeBasisViewProcessor;
        if (chargeBasisPresenter != null) {
            return chargeBasisPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chargeBasisViewProcessor");
        return null;
    }

    public final AmountInputPresenter2 getChargeDateDocViewProcessor() {
        AmountInputPresenter2 amountInputPresenter2 = this.chargeDateDocViewProcessor;
        if (amountInputPresenter2 != null) {
            return amountInputPresenter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chargeDateDocViewProcessor");
        return null;
    }

    public final AccountFieldBinder getChargeNumDocViewProcessor() {
        AccountFieldBinder accountFieldBinder = this.chargeNumDocViewProcessor;
        if (accountFieldBinder != null) {
            return accountFieldBinder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chargeNumDocViewProcessor");
        return null;
    }

    public final TaxCustomsField getChargePeriodViewProcessor() {
        TaxCustomsField taxCustomsField = this.chargePeriodViewProcessor;
        if (taxCustomsField != null) {
            return taxCustomsField;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chargePeriodViewProcessor");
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

    /**
     * The checks run left to right and stop at the first failure: if the basis is invalid, the
     * period, number and date validators are not called at all.
     */
    @Override
    public boolean isAllFieldsValid() {
        return getChargeBasisViewProcessor().validate() && getChargePeriodViewProcessor().validate() && getChargeNumDocViewProcessor().validate() && getChargeDateDocViewProcessor().validate();
    }

    @Override
    public String[] getFieldKeys() {
        // Keys are listed in the same order as the fields validated above.
        return new String[]{"CHARGE_BASIS", "CHARGE_PERIOD", "CHARGE_NUM_DOC", "CHARGE_DATE_DOC"};
    }

    @Override
    public void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        ((FragmentCustomsWizardCustomsDetailsStepBinding) getBinding()).tvTitle.setText(title);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The owner looks the step up by its Kotlin class, and a missing step makes the null check
        // below throw.
        ChargeBasisStep step = (ChargeBasisStep) getWizardOwner().getStep(Reflection.getOrCreateKotlinClass(ChargeBasisStep.class));
        this.wizardStep = step;
        ChargeBasisStep chargeBasisStep = null;
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            step = null;
        }
        step.attachView(this);
        FragmentCustomsWizardCustomsDetailsStepBinding binding = getBinding();
        // Binds the owner's shared wizard model so that this step's fields work on the same data
        // object as the rest of the wizard.
        binding.setModel(getWizardOwner().getModel());
        EditFieldView editFieldView = binding.efDateDoc;
        // The date field gets two actions, in this order: a help popup with its tooltip text, then
        // a date picker.
        TextInputAction[] textInputActionArr = new TextInputAction[2];
        Object helpPopupCompanion = HelpPopupAction.Companion;
        String dateDocHelpText = getString(ResourceIds2.dateDocHelpTooltip);
        Intrinsics.checkNotNullExpressionValue(dateDocHelpText, "getString(...)");
        textInputActionArr[0] = new HelpPopupAction(dateDocHelpText, false, 2, null);
        textInputActionArr[1] = new DatePickerAction(true, false, 2, null);
        editFieldView.addActions(textInputActionArr);
        EditFieldView editFieldView2 = binding.efChargeBasis;
        // The basis field gets a single action, which opens the thesaurus instead of showing help.
        TextInputAction[] textInputActionArr2 = new TextInputAction[1];
        // Opens the charge basis thesaurus; the choice comes back through chargeBasisLauncher.
        final class ChargeBasisThesaurusOpener extends Lambda implements Function0 {
            ChargeBasisThesaurusOpener() {
                super(0);
            }

            public final void openThesaurus() {
                ActivityResultLauncher<Intent> launcher = ChargeBasisWizardFragment.this.chargeBasisLauncher;
                ChargeBasisThesaurusActivity.Companion companion = ChargeBasisThesaurusActivity.Companion;
                Context context = ChargeBasisWizardFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // Launches the thesaurus activity for a result, and onBasisResult receives the
                // pick.
                launcher.launch(companion.createIntent(context));
            }

            @Override
            public Object invoke() {
                openThesaurus();
                return Unit.INSTANCE;
            }
        }
        ChargeBasisThesaurusOpener chargeBasisThesaurusOpener = new ChargeBasisThesaurusOpener();
        textInputActionArr2[0] = new ActionCallbackAction(false, chargeBasisThesaurusOpener, 1, null);
        editFieldView2.addActions(textInputActionArr2);
        EditFieldView editFieldView3 = binding.efChargePeriod;
        TextInputAction[] textInputActionArr3 = new TextInputAction[1];
        // The period and document number fields each get only a help popup with their own tooltip.
        String periodHelpText = getString(ResourceIds2.chargePeriodHelpTooltip);
        Intrinsics.checkNotNullExpressionValue(periodHelpText, "getString(...)");
        textInputActionArr3[0] = new HelpPopupAction(periodHelpText, false, 2, null);
        editFieldView3.addActions(textInputActionArr3);
        EditFieldView editFieldView4 = binding.efChargeNumDoc;
        TextInputAction[] textInputActionArr4 = new TextInputAction[1];
        String numDocHelpText = getString(ResourceIds2.chargeNumDocHelpTooltip);
        Intrinsics.checkNotNullExpressionValue(numDocHelpText, "getString(...)");
        textInputActionArr4[0] = new HelpPopupAction(numDocHelpText, false, 2, null);
        editFieldView4.addActions(textInputActionArr4);
        // The basis presenter is started rather than bound to a view, and its value arrives
        // through setCode from the thesaurus result.
        getChargeBasisViewProcessor().start();
        TaxCustomsField chargePeriodViewProcessor = getChargePeriodViewProcessor();
        EditFieldView editFieldView5 = binding.efChargePeriod;
        Intrinsics.checkNotNullExpressionValue(editFieldView5, "efChargePeriod");
        chargePeriodViewProcessor.bindView(editFieldView5);
        AccountFieldBinder chargeNumDocViewProcessor = getChargeNumDocViewProcessor();
        EditFieldView editFieldView6 = binding.efChargeNumDoc;
        Intrinsics.checkNotNullExpressionValue(editFieldView6, "efChargeNumDoc");
        chargeNumDocViewProcessor.bind(editFieldView6);
        AmountInputPresenter2 chargeDateDocViewProcessor = getChargeDateDocViewProcessor();
        EditFieldView editFieldView7 = binding.efDateDoc;
        Intrinsics.checkNotNullExpressionValue(editFieldView7, "efDateDoc");
        chargeDateDocViewProcessor.bindView(editFieldView7);
        Button button = binding.btnNext;
        Intrinsics.checkNotNullExpressionValue(button, "btnNext");
        ChargeBasisStep chargeBasisStep2 = this.wizardStep;
        if (chargeBasisStep2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
        } else {
            chargeBasisStep = chargeBasisStep2;
        }
        // The click handler keeps this step and calls its onNextClicked on every tap.
        ViewExtensions.setOnClick(button, new ChargeBasisNextClick(chargeBasisStep));
    }

    @Override
    public void inject(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Builds a customs details subcomponent from the wizard component and injects this
        // fragment's presenters and owner through it.
        component.customsDetailsStepComponent().create().inject(this);
    }
}
