/*
 * Wraps ItemProductBinding.inflate as a three-argument Kotlin function object. ProductItemDelegate
 * hands the singleton to BaseAdapter, which uses it to build product-row bindings. invoke casts
 * its untyped arguments and forwards them to inflate.
 */
package app.products.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melrinia.mobile.databinding.ItemProductBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ProductInflater extends FunctionReferenceImpl implements Function3 {
    ProductInflater() {
        super(3, ItemProductBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemProductBinding;", 0);
    }

    public static final ProductInflater INSTANCE = new ProductInflater();
    @Override
    public Object invoke(Object first, Object second, Object third) {
        // Casts the untyped arguments. The Boolean is unboxed, so a null third argument throws
        // here.
        return inflate(
                (LayoutInflater) first,
                (ViewGroup) second,
                (Boolean) third
        );
    }
    public final ItemProductBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Only the LayoutInflater is null-checked; the parent ViewGroup is passed to
        // ItemProductBinding.inflate as given.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ItemProductBinding.inflate(layoutInflater, viewGroup, z);
    }
}
