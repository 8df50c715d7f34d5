package app.talledor;

import android.view.LayoutInflater;

import app.ui.binding.FragmentTalleDorBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single shared function reference to FragmentTalleDorBinding.inflate, passed to the base
 * fragment. The name and signature strings are reference metadata; invoke makes the actual call.
 */
final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentTalleDorBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, FragmentTalleDorBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentTalleDorBinding;", 0);
    }

    @Override
    public final FragmentTalleDorBinding invoke(LayoutInflater p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return FragmentTalleDorBinding.inflate(p1);
    }
}
