/*
 * Function object that inflates the customs budget details step binding from a LayoutInflater,
 * exposed as one shared INSTANCE for the wizard fragment's base class. The super call records an
 * arity of one and the static inflate method it stands for, and invoke simply delegates to that
 * method.
 */
package app.customs.wizard;

import android.view.LayoutInflater;

import app.ui.binding.FragmentCustomsWizardBudgetDetailsStepBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ChargeCreatorInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentCustomsWizardBudgetDetailsStepBinding> {
    public static final ChargeCreatorInflater INSTANCE = new ChargeCreatorInflater();

    ChargeCreatorInflater() {
        super(1, FragmentCustomsWizardBudgetDetailsStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCustomsWizardBudgetDetailsStepBinding;", 0);
    }

    @Override
    public final FragmentCustomsWizardBudgetDetailsStepBinding invoke(LayoutInflater p0) {
        // A null inflater fails here with a named-parameter exception before inflate is reached.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentCustomsWizardBudgetDetailsStepBinding.inflate(p0);
    }
}
