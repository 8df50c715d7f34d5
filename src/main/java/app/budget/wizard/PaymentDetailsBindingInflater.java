/*
 * Holds one shared function object that turns a LayoutInflater into the payment-details step's
 * view binding. The step passes INSTANCE to its base-class constructor, and each invoke rejects a
 * null inflater before calling the binding's static inflate.
 */
package app.budget.wizard;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentBudgetWizardPaymentDetailsStepBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PaymentDetailsBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentBudgetWizardPaymentDetailsStepBinding> {
    public static final PaymentDetailsBindingInflater INSTANCE = new PaymentDetailsBindingInflater();

    PaymentDetailsBindingInflater() {
        // Records arity 1 and the target's owner, name and signature; invoke below makes the
        // actual call.
        super(1, FragmentBudgetWizardPaymentDetailsStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentBudgetWizardPaymentDetailsStepBinding;", 0);
    }

    @Override
    public final FragmentBudgetWizardPaymentDetailsStepBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentBudgetWizardPaymentDetailsStepBinding.inflate(layoutInflater);
    }
}
