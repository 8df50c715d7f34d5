/*
 * Wraps DialogWithTextInputBinding.inflate as a Kotlin Function1 from LayoutInflater to binding.
 * TextInputDialogFragment hands the single INSTANCE to its base class, and each invoke checks the
 * inflater for null and returns a freshly inflated binding.
 */
package app.dialog;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.DialogWithTextInputBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TextInputBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, DialogWithTextInputBinding> {
    public static final TextInputBindingInflater INSTANCE = new TextInputBindingInflater();

    TextInputBindingInflater() {
        super(1, DialogWithTextInputBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogWithTextInputBinding;", 0);
    }

    @Override
    public final DialogWithTextInputBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return DialogWithTextInputBinding.inflate(p0);
    }
}
