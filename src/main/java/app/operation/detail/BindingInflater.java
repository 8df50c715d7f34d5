/*
 * Function object that BaseFragment uses to create the OperationViewBinding: invoke passes the
 * LayoutInflater to OperationViewBinding.inflate and returns the new binding. One shared INSTANCE
 * serves every OperationDetailFragment.
 */
package app.operation.detail;

import android.view.LayoutInflater;

import app.ui.binding.OperationViewBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, OperationViewBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, OperationViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentSbpOperationViewBinding;", 0);
    }

    @Override
    public final OperationViewBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return OperationViewBinding.inflate(layoutInflater);
    }
}
