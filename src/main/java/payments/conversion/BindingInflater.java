/*
 * Supplies the layout binding factory for the conversion screen: one shared function object that
 * inflates FragmentOnlineCurConvertWithoutRateBinding from a LayoutInflater.
 */
package payments.conversion;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentOnlineCurConvertWithoutRateBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentOnlineCurConvertWithoutRateBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        // Registers this as a one-argument reference to the binding's static inflate method, and
        // the descriptor string has to match that method's signature.
        super(1, FragmentOnlineCurConvertWithoutRateBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentOnlineCurConvertWithoutRateBinding;", 0);
    }

    @Override
    public final FragmentOnlineCurConvertWithoutRateBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentOnlineCurConvertWithoutRateBinding.inflate(layoutInflater);
    }
}
