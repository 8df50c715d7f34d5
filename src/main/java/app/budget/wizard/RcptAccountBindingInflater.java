/*
 * Holds one shared function object that inflates the recipient-account step's binding from a
 * LayoutInflater. RcptAccountWizardStep hands INSTANCE to its base constructor, and invoke
 * null-checks the inflater before calling the binding's static inflate.
 */
package app.budget.wizard;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentBudgetWizardRcptAccountStepBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class RcptAccountBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentBudgetWizardRcptAccountStepBinding> {
    public static final RcptAccountBindingInflater INSTANCE = new RcptAccountBindingInflater();

    RcptAccountBindingInflater() {
        // Arity, owner, name and signature only describe the referenced method; invoke does the
        // work.
        super(1, FragmentBudgetWizardRcptAccountStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentBudgetWizardRcptAccountStepBinding;", 0);
    }

    @Override
    public final FragmentBudgetWizardRcptAccountStepBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentBudgetWizardRcptAccountStepBinding.inflate(layoutInflater);
    }
}
