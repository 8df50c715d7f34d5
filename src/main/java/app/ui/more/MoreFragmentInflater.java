/*
 * Supplies MoreFragment's view binding: one shared instance is handed to BaseFragment, and invoke
 * checks that the inflater is non-null before inflating.
 */
package app.ui.more;

import android.view.LayoutInflater;

import app.ui.binding.FragmentMoreBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class MoreFragmentInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentMoreBinding> {
    public static final MoreFragmentInflater INSTANCE = new MoreFragmentInflater();
    MoreFragmentInflater() {
        super(1, FragmentMoreBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentMoreBinding;", 0);
    }

    @Override
    public final FragmentMoreBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");

        // The one-argument inflate builds the layout with no parent container.
        return FragmentMoreBinding.inflate(p0);
    }
}
