/*
 * Wizard step screen for the recipient's INN, KPP and name. The base class builds the view through
 * the shared RcptDetailsBindingInflater. The collaborator fields are public so they can be
 * assigned from outside, and the getters fail fast if a field is still unset when onViewCreated
 * reads it. On view creation, the step found on the wizard owner is attached and the Next button
 * is wired to it. The owner's model is then bound to the layout, and each field processor is bound
 * to its input. isAllFieldsValid checks the three fields in order and stops at the first failure.
 */
package app.budget.wizard;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.payment.util.ViewExtensions;

import app.wizard.fragment.BindingWizardStepFragment;

import com.melrinia.mobile.databinding.FragmentBudgetWizardRcptDetailsStepBinding;

import app.wizard.di.WizardComponent;

import app.api.ApiError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.payment.model.BankLookupRequest;

import app.payment2.IndicatorFieldPresenter;
import app.payment2.InnFieldBinder;
import app.payment2.KppInputField;
import app.payment2.LengthFieldController;

import step.WizardStep;

import wizard.WizardOwner;

public final class RcptDetailsStepFragment extends BindingWizardStepFragment<FragmentBudgetWizardRcptDetailsStepBinding> {

    /**
     * Class code reads these fields only through the getters below, which throw instead of
     * returning null.
     */
    public InnFieldBinder rcptInnViewProcessor;

    public KppInputField rcptKppViewProcessor;

    public LengthFieldController rcptNameViewProcessor;

    public IndicatorFieldPresenter indicatorViewProcessor;

    public WizardOwner wizardOwner;
    /**
     * Set in onViewCreated from the wizard owner, and captured by the Next button's click
     * listener.
     */
    private WizardStep wizardStep;

    public RcptDetailsStepFragment() {
        super(RcptDetailsBindingInflater.INSTANCE);
    }

    @Override
    public boolean isAllFieldsValid() {
        // Short-circuit && means that for an invalid INN neither the KPP nor the name validate
        // call runs, and for an invalid KPP the name validate call is skipped.
        return getRcptInnViewProcessor().validate() &&
                getRcptKppViewProcessor().validate() &&
                getRcptNameViewProcessor().validate();
    }

    @Override
    public String[] getFieldKeys() {
        // Keys of the three fields this step owns, in the same INN, KPP, name order as the
        // validation.
        return new String[]{"RCPT_INN", "RCPT_KPP", "RCPT_NAME"};
    }

    @Override
    public void setTitle(String title) {
        // The title goes into the hint text view of the layout; a null title throws before the
        // binding is touched.
        Intrinsics.checkNotNullParameter(title, "title");
        ((FragmentBudgetWizardRcptDetailsStepBinding) getBinding()).hintText.setText(title);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Looks the step up by its Kotlin class on the owner; the cast assumes findStep returns a
        // WizardStep or null.
        WizardStep step = (WizardStep) getWizardOwner().findStep(Reflection.getOrCreateKotlinClass(WizardStep.class));
        this.wizardStep = step;
        // A missing step throws the uninitialized-property exception here, so attach below is
        // never called on null.
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            step = null;
        }
        step.attach(this);
        Button button = ((FragmentBudgetWizardRcptDetailsStepBinding) getBinding()).btnNext;
        Intrinsics.checkNotNullExpressionValue(button, "btnNext");
        // The field is read again and null-checked before the click lambda captures it as a final
        // local.
        WizardStep stepField = wizardStep;
        if (stepField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
        }

        WizardStep finalStepField = stepField;
        // Each tap on Next delegates to the step's onNextClicked; returning Unit satisfies the
        // Kotlin Function0 contract.
        ViewExtensions.setClickListener(button, (Function0<Unit>) (() -> {
            finalStepField.onNextClicked();
            return Unit.INSTANCE;
        }));

        // The layout is bound to the same model object that the owner holds, not to a copy made
        // here.
        BankLookupRequest request = getWizardOwner().getModel();
        ((FragmentBudgetWizardRcptDetailsStepBinding) getBinding()).setViewModel(request);
        // Each processor is bound to the EditText inside its field view; INN, KPP and name each
        // use their own binder method.
        getRcptInnViewProcessor().bind(((FragmentBudgetWizardRcptDetailsStepBinding) getBinding()).efRcptInn.getEditText());
        getRcptKppViewProcessor().bindKppField(((FragmentBudgetWizardRcptDetailsStepBinding) getBinding()).secondField.getEditText());
        getRcptNameViewProcessor().bindLengthField(((FragmentBudgetWizardRcptDetailsStepBinding) getBinding()).thirdField.getEditText());
        // mask 32 leaves the sixth argument at its default value
        IndicatorFieldPresenter.bindIndicatorView$default(
                getIndicatorViewProcessor(),
                ((FragmentBudgetWizardRcptDetailsStepBinding) getBinding()).efRcptInn,
                ((FragmentBudgetWizardRcptDetailsStepBinding) getBinding()).indicatorContainer,
                ((FragmentBudgetWizardRcptDetailsStepBinding) getBinding()).indicator,
                ((FragmentBudgetWizardRcptDetailsStepBinding) getBinding()).tvIndicatorStatus,
                ((FragmentBudgetWizardRcptDetailsStepBinding) getBinding()).thirdField,
                false,
                32,
                null);

        // An ApiError reported by the indicator processor is passed to the base class's showError.
        getIndicatorViewProcessor().setResultCallback((Function1<ApiError, Unit>) (e) -> {
            Intrinsics.checkNotNullParameter(e, "it");
            showError(e);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void inject(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Uses the receipt-details subcomponent of the given wizard component to inject this
        // fragment.
        component.budgetRcptDetailsComponent().injector().inject(this);
    }

    /**
     * Returns the injected owner or throws UninitializedPropertyAccessException naming the field,
     * so the trailing return null is never reached.
     */
    public final WizardOwner getWizardOwner() {
        WizardOwner wizardOwner = this.wizardOwner;
        if (wizardOwner != null) {
            return wizardOwner;
        }
        Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
        return null;
    }

    /**
     * Same fail-fast pattern as getWizardOwner; the KPP, name and indicator getters below follow
     * it too.
     */
    public final InnFieldBinder getRcptInnViewProcessor() {
        InnFieldBinder innFieldBinder = this.rcptInnViewProcessor;
        if (innFieldBinder != null) {
            return innFieldBinder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rcptInnViewProcessor");
        return null;
    }

    public final KppInputField getRcptKppViewProcessor() {
        KppInputField kppInputField = this.rcptKppViewProcessor;
        if (kppInputField != null) {
            return kppInputField;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rcptKppViewProcessor");
        return null;
    }

    public final LengthFieldController getRcptNameViewProcessor() {
        LengthFieldController lengthFieldController = this.rcptNameViewProcessor;
        if (lengthFieldController != null) {
            return lengthFieldController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rcptNameViewProcessor");
        return null;
    }

    public final IndicatorFieldPresenter getIndicatorViewProcessor() {
        IndicatorFieldPresenter indicatorFieldPresenter = this.indicatorViewProcessor;
        if (indicatorFieldPresenter != null) {
            return indicatorFieldPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("indicatorViewProcessor");
        return null;
    }
}
