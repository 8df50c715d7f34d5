/*
 * Runs the wizard step that collects HCS payment details: a type, an identifier, a month, a year
 * and a payment checkbox. inject asks the wizard component to fill the public presenter and owner
 * fields, which HcsDetailsFragmentInjector's setters can also assign. onViewCreated then finds the
 * matching wizard step and attaches to it, and gives the owner's document to the binding. It then
 * adds input actions to the fields and binds each presenter to its views and to the document's one
 * field model. Next clicks go to the step, validation runs through three presenters, and leaving
 * the view first pushes the identifier presenter's value.
 */
package app.payment.details;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.melrinia.mobile.databinding.FragmentRecipientWizardHcsDetailsStepBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import app.ui.inputaction.DropdownAction;
import app.ui.inputaction.HelpPopupAction;

import app.payment2.DocumentDateController;
import app.payment2.HcsPaymentCheckPresenter;
import app.payment2.HcsPaymentPresenter;
import app.payment2.HcsTypePresenter;
import app.payment2.YearSelectPresenter;

import app.payment.util.ViewExtensions;

import steps.HcsDetailsWizardStep;

import app.wizard.di.WizardComponent;

import app.util.StringUtils;

import app.ui.field.FieldModel;

import app.wizard.fragment.BindingWizardStepFragment;

import wizard.WizardOwner;

public final class HcsDetailsFragment extends BindingWizardStepFragment<FragmentRecipientWizardHcsDetailsStepBinding> {

    /**
     * Public so injection can set it; read it through getWizardOwner, which throws while it is
     * still null.
     */
    public WizardOwner wizardOwner;

    /**
     * Set in onViewCreated from the owner's step lookup, and null before that.
     */
    private HcsDetailsWizardStep wizardStep;

    /**
     * These five presenters are public for injection, and each one is read through a getter that
     * throws if it was never set.
     */
    public HcsTypePresenter hcsTypeViewProcessor;

    public YearSelectPresenter hcsYearViewProcessor;

    public DocumentDateController hcsMonthViewProcessor;

    public HcsPaymentCheckPresenter hcsIdViewProcessor;

    public HcsPaymentPresenter hcsPaymentViewProcessor;

    /**
     * The base class creates the binding through this inflater.
     */
    public HcsDetailsFragment() {
        super(HcsDetailsBindingInflater.INSTANCE);
    }

    @Override
    public boolean isAllFieldsValid() {
        // Short-circuits in order: identifier, then month, then year. The first failure skips the
        // later validate calls, and the type and payment presenters take no part.
        return getHcsIdViewProcessor().validate()
                && getHcsMonthViewProcessor().validate()
                && getHcsYearViewProcessor().validate();
    }

    @Override
    public void onDestroyView() {
        // Runs updateDetailsValue on the identifier presenter before handing off to the base
        // teardown.
        getHcsIdViewProcessor().updateDetailsValue();
        super.onDestroyView();
    }

    @Override
    public String[] getFieldKeys() {
        // Four keys in type, identifier, month, year order; the payment checkbox has none.
        return new String[]{"HCS_TYPE", "HCS_ID", "HCS_MONTH", "HCS_YAER"};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The cast throws if the owner returns anything other than an HcsDetailsWizardStep for
        // this class.
        HcsDetailsWizardStep wizardStep = (HcsDetailsWizardStep) getWizardOwner().findStep(Reflection.getOrCreateKotlinClass(HcsDetailsWizardStep.class));
        this.wizardStep = wizardStep;
        // Attaches this fragment before the next-click handler bound to the step is set up below.
        wizardStep.attach(this);

        final FragmentRecipientWizardHcsDetailsStepBinding binding = getBinding();
        // Exposes the owner's document to the layout's data binding.
        binding.setDocument(getWizardOwner().getDocument());

        // Type, month and year each get a separate DropdownAction instance.
        binding.hcsFields.efHcsType
                .addActions(new DropdownAction(false, 1, null));

        binding.hcsFields.efHcsMonth
                .addActions(new DropdownAction(false, 1, null));

        binding.hcsFields.efHcsYear
                .addActions(new DropdownAction(false, 1, null));

        // The identifier field gets a help popup action built from StringUtils.getEmpty.
        binding.hcsFields.efHcsId
                .addActions(new HelpPopupAction(StringUtils.getEmpty(StringCompanionObject.INSTANCE), false, 2, null));

        Button nextButton = binding.btnNext;
        // Fails fast with the named view if the binding's btnNext is null.
        Intrinsics.checkNotNullExpressionValue(nextButton, "btnNext");
        // Clicks call the step's onNextClicked through NextClickHandler, bound to the step stored
        // above.
        ViewExtensions.setOnClick(nextButton, new NextClickHandler(this.wizardStep));

        // This single field model from the document is shared by every presenter bound below.
        FieldModel model = getWizardOwner().getDocument().getFieldModel();

        // The type presenter receives all four input fields, not only its own.
        getHcsTypeViewProcessor().bind(
                binding.hcsFields.efHcsType,
                binding.hcsFields.efHcsId,
                binding.hcsFields.efHcsMonth,
                binding.hcsFields.efHcsYear,
                model
        );

        getHcsYearViewProcessor().bind(binding.hcsFields.efHcsYear, model);
        getHcsMonthViewProcessor().bindDateField(binding.hcsFields.efHcsMonth, model);
        // The identifier presenter also gets the payment checkbox, which the payment presenter
        // below binds together with all four fields.
        getHcsIdViewProcessor().bindView(binding.hcsFields.efHcsId, binding.hcsFields.cbHcsPayment, model);
        getHcsPaymentViewProcessor().bind(binding.hcsFields.cbHcsPayment,
                binding.hcsFields.efHcsType,
                binding.hcsFields.efHcsId,
                binding.hcsFields.efHcsMonth,
                binding.hcsFields.efHcsYear,
                model
        );
    }

    @Override
    public void inject(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Goes through the recipient wizard component to the HCS step component, which injects
        // this fragment's fields.
        component
                .getRecipientWizardComponent()
                .getHcsDetailsStepComponent()
                .inject(this);
    }

    /**
     * Each getter below returns its field, or throws Kotlin's uninitialized-property exception
     * naming that field. That call always throws, so the trailing return null is never reached.
     */
    public final HcsPaymentCheckPresenter getHcsIdViewProcessor() {
        HcsPaymentCheckPresenter hcsPaymentCheckPresenter = hcsIdViewProcessor;
        if (hcsPaymentCheckPresenter != null) {
            return hcsPaymentCheckPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hcsIdViewProcessor");
        return null;
    }

    public final DocumentDateController getHcsMonthViewProcessor() {
        DocumentDateController documentDateController = hcsMonthViewProcessor;
        if (documentDateController != null) {
            return documentDateController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hcsMonthViewProcessor");
        return null;
    }

    public final HcsPaymentPresenter getHcsPaymentViewProcessor() {
        HcsPaymentPresenter hcsPaymentPresenter = hcsPaymentViewProcessor;
        if (hcsPaymentPresenter != null) {
            return hcsPaymentPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hcsPaymentViewProcessor");
        return null;
    }

    public final HcsTypePresenter getHcsTypeViewProcessor() {
        HcsTypePresenter hcsTypePresenter = hcsTypeViewProcessor;
        if (hcsTypePresenter != null) {
            return hcsTypePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hcsTypeViewProcessor");
        return null;
    }

    public final YearSelectPresenter getHcsYearViewProcessor() {
        YearSelectPresenter yearSelectPresenter = hcsYearViewProcessor;
        if (yearSelectPresenter != null) {
            return yearSelectPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hcsYearViewProcessor");
        return null;
    }

    /**
     * onViewCreated reads the owner several times, so a fragment that was never injected fails
     * there.
     */
    public final WizardOwner getWizardOwner() {
        WizardOwner wizardOwner = this.wizardOwner;
        if (wizardOwner != null) {
            return wizardOwner;
        }
        Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
        return null;
    }
}
