/*
 * Function object that inflates the self-transfer screen's view binding from a LayoutInflater; its
 * single shared INSTANCE is passed to SelfTransferFragment as the binding factory.
 */
package app.selftransfer;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentSelfTransferViewBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentSelfTransferViewBinding> {

    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        // Reference metadata: arity 1, the owning binding class, and the name and JVM signature of
        // the static inflate method it refers to.
        super(1, FragmentSelfTransferViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentSelfTransferViewBinding;", 0);
    }

    @Override
    public final FragmentSelfTransferViewBinding invoke(final LayoutInflater inflater) {
        // Rejects a null inflater before delegating; "p0" is the generic label used for the
        // parameter.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return FragmentSelfTransferViewBinding.inflate(inflater);
    }
}
