/*
 * Function reference that inflates FragmentLettersListBinding from a LayoutInflater.
 * LettersListFragment passes its single INSTANCE to the BaseFragment constructor.
 */
package letter.list;

import android.view.LayoutInflater;

import app.ui.binding.FragmentLettersListBinding;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class InflaterFunction extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentLettersListBinding> {
    public static final InflaterFunction INSTANCE = new InflaterFunction();

    InflaterFunction() {
        super(1, FragmentLettersListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentLettersListBinding;", 0);
    }

    /**
     * Rejects a null inflater, then delegates to the binding's static inflate, so each call yields
     * a new binding.
     */
    @Override
    public final FragmentLettersListBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentLettersListBinding.inflate(layoutInflater);
    }
}
