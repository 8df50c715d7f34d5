/*
 * Adapts DialogSimpleBinding.inflate to a Kotlin one-argument function. The shared INSTANCE is
 * handed to the dialog base class, and each invoke rejects a null LayoutInflater, then inflates
 * and returns a new binding.
 */
package app.dialog;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.DialogSimpleBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SimpleBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, DialogSimpleBinding> {
    public static final SimpleBindingInflater INSTANCE = new SimpleBindingInflater();

    SimpleBindingInflater() {
        super(1, DialogSimpleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogSimpleBinding;", 0);
    }

    @Override
    public final DialogSimpleBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return DialogSimpleBinding.inflate(p0);
    }
}
