/*
 * Wraps FragmentOperationViewBinding.inflate as a one-argument function that OperationViewFragment
 * hands to the BaseFragment constructor. invoke rejects a null inflater and returns a new binding,
 * and one shared INSTANCE serves every fragment.
 */
package app.operation.view;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentOperationViewBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class OperationViewFragmentInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentOperationViewBinding> {

    public static final OperationViewFragmentInflater INSTANCE = new OperationViewFragmentInflater();

    OperationViewFragmentInflater() {
        // The arguments describe the referenced method: one parameter, its owner class, its name
        // and its JVM signature.
        super(1, FragmentOperationViewBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentOperationViewBinding;",
                0);
    }

    @Override
    public final FragmentOperationViewBinding invoke(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return FragmentOperationViewBinding.inflate(inflater);
    }
}
