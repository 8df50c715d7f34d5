/*
 * Supplies the details step fragment with one shared function that inflates its view binding from
 * a LayoutInflater. The function is exposed as a Kotlin function reference to the binding's static
 * inflate method.
 */
package app.budget.wizard;

import android.view.LayoutInflater;

import app.ui.binding.FragmentBudgetWizardBudgetDetailsStepBinding;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class BudgetDetailsBindingFactory extends FunctionReferenceImpl
        implements Function1<LayoutInflater, FragmentBudgetWizardBudgetDetailsStepBinding> {
    public static final BudgetDetailsBindingFactory INSTANCE = new BudgetDetailsBindingFactory();

    BudgetDetailsBindingFactory() {
        super(1, FragmentBudgetWizardBudgetDetailsStepBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentBudgetWizardBudgetDetailsStepBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final FragmentBudgetWizardBudgetDetailsStepBinding invoke(LayoutInflater layoutInflater) {
        // A null inflater is rejected by the Kotlin null check before any inflation happens.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentBudgetWizardBudgetDetailsStepBinding.inflate(layoutInflater);
    }
}
