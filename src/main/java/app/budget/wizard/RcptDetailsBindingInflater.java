/*
 * Wraps the static inflate method of the receipt-details binding as a one-argument Kotlin
 * function. The step fragment hands the single shared INSTANCE to its base class, and invoke with
 * a LayoutInflater returns a new binding.
 */
package app.budget.wizard;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentBudgetWizardRcptDetailsStepBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class RcptDetailsBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentBudgetWizardRcptDetailsStepBinding> {
    public static final RcptDetailsBindingInflater INSTANCE = new RcptDetailsBindingInflater();

    RcptDetailsBindingInflater() {
        // Arity 1, plus the owner class, method name and JVM signature, identify which inflate
        // overload this function reference points to.
        super(1, FragmentBudgetWizardRcptDetailsStepBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentBudgetWizardRcptDetailsStepBinding;",
                0);
    }

    @Override
    public final FragmentBudgetWizardRcptDetailsStepBinding invoke(LayoutInflater p0) {
        // A null inflater throws here with the name p0, before any inflation happens.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentBudgetWizardRcptDetailsStepBinding.inflate(p0);
    }
}
