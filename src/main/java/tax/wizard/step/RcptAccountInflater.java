/*
 * Shared function object that inflates the receiver account step's binding from a LayoutInflater;
 * RcptAccountStepFragment passes it to its base class.
 */
package tax.wizard.step;

import android.view.LayoutInflater;

import app.ui.binding.RcptAccountStepBinding;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class RcptAccountInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, RcptAccountStepBinding> {
    public static final RcptAccountInflater INSTANCE = new RcptAccountInflater();

    RcptAccountInflater() {
        super(1, RcptAccountStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentTaxWizardRcptAccountStepBinding;", 0);
    }

    @Override
    public final RcptAccountStepBinding invoke(LayoutInflater p0) {
        // A null inflater is rejected with Kotlin's parameter exception before inflate runs.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return RcptAccountStepBinding.inflate(p0);
    }
}
