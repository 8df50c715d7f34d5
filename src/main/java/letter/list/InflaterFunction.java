package letter.list;

import android.view.LayoutInflater;

import app.ui.binding.FragmentLettersListBinding;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import dl0.l_2;

/**
 * Shared inflater passed to BaseFragment. It builds FragmentLettersListBinding from the layout
 * inflater alone, with no parent view.
 */
final class InflaterFunction extends FunctionReferenceImpl implements l_2<LayoutInflater, FragmentLettersListBinding> {
    public static final InflaterFunction INSTANCE = new InflaterFunction();

    InflaterFunction() {
        super(1, FragmentLettersListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentLettersListBinding;", 0);
    }

    @Override
    public final FragmentLettersListBinding i(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentLettersListBinding.inflate(layoutInflater);
    }
}
