/*
 * Hands the fragment's base class a function that inflates the transfer screen's view binding from
 * a LayoutInflater. The single shared instance wraps a reference to the binding's static inflate
 * method.
 */
package garlavo;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentSbpB2bTransferViewBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentSbpB2bTransferViewBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();
    BindingInflater() {
        // Arity 1 matches the single LayoutInflater parameter that invoke takes.
        super(1, FragmentSbpB2bTransferViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentSbpB2bTransferViewBinding;", 0);
    }

    @Override
    public final FragmentSbpB2bTransferViewBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentSbpB2bTransferViewBinding.inflate(layoutInflater);
    }
}
