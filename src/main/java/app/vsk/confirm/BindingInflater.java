/*
 * Adapts FragmentVskDocumentConfirmBinding.inflate into a one-argument function that the fragment
 * base class can call, shared through the single INSTANCE. The super call passes arity 1, the
 * owning class, the method name and its JVM signature; invoke rejects a null inflater and then
 * inflates the binding.
 */
package app.vsk.confirm;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentVskDocumentConfirmBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentVskDocumentConfirmBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, FragmentVskDocumentConfirmBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentVskDocumentConfirmBinding;", 0);
    }

    @Override
    public final FragmentVskDocumentConfirmBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentVskDocumentConfirmBinding.inflate(p0);
    }
}
