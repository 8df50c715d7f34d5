/*
 * Wraps FragmentOnlineCurrencyConversionStepBinding.inflate as a Kotlin one-argument function. The
 * step fragment's base class gets it and builds the binding from a LayoutInflater.
 */
package payments.conversion.wizard;

import android.view.LayoutInflater;

import app.ui.binding.FragmentOnlineCurrencyConversionStepBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentOnlineCurrencyConversionStepBinding> {

    @Override
    public final FragmentOnlineCurrencyConversionStepBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentOnlineCurrencyConversionStepBinding.inflate(p0);
    }

    BindingInflater() {
        // Arity 1 with no bound receiver; the name and JVM signature strings describe the static
        // inflate being referenced.
        super(1, FragmentOnlineCurrencyConversionStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentOnlineCurrencyConversionStepBinding;", 0);
    }

    public static final BindingInflater instance = new BindingInflater();
}
