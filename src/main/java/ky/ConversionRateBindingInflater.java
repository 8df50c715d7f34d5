/*
 * A shared three-argument function that inflates an ItemOnlineConversionRateBinding: invoke casts
 * its untyped arguments and delegates to ItemOnlineConversionRateBinding.inflate. The
 * conversion-rate adapter passes INSTANCE to its base class.
 */
package ky;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.ItemOnlineConversionRateBinding;

import kotlin.jvm.functions.Function3;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ConversionRateBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ConversionRateBindingInflater INSTANCE = new ConversionRateBindingInflater();

    ConversionRateBindingInflater() {
        super(3, ItemOnlineConversionRateBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemOnlineConversionRateBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // A null third argument throws NullPointerException when the Boolean is unboxed, and
        // arguments of the wrong type throw ClassCastException.
        return inflateBinding((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }

    public final ItemOnlineConversionRateBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Only the inflater is checked here; the parent group may be null.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ItemOnlineConversionRateBinding.inflate(layoutInflater, viewGroup, z);
    }
}
