/*
 * Function object that inflates the customs details step binding from a LayoutInflater, exposed as
 * one shared INSTANCE for the wizard fragment's base class. The super call records an arity of one
 * and the static inflate method it stands for, and invoke simply delegates to that method.
 */
package app.customs.wizard;

import android.view.LayoutInflater;

import app.ui.binding.FragmentCustomsWizardCustomsDetailsStepBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ChargeBasisInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentCustomsWizardCustomsDetailsStepBinding> {
    public static final ChargeBasisInflater INSTANCE = new ChargeBasisInflater();

    ChargeBasisInflater() {
        super(1, FragmentCustomsWizardCustomsDetailsStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCustomsWizardCustomsDetailsStepBinding;", 0);
    }

    @Override
    public final FragmentCustomsWizardCustomsDetailsStepBinding invoke(LayoutInflater p0) {
        // A null inflater fails here with a named-parameter exception before inflate is reached.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentCustomsWizardCustomsDetailsStepBinding.inflate(p0);
    }
}
