/*
 * Wraps ItemGroupedProductBinding.inflate as a three-argument Kotlin function object.
 * GroupedProductDelegate hands the singleton to BaseAdapter, which uses it to create header-row
 * bindings. invoke casts its untyped arguments and forwards them to inflate2.
 */
package app.products.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melrinia.mobile.databinding.ItemGroupedProductBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class GroupInflater extends FunctionReferenceImpl implements Function3 {
    GroupInflater() {
        super(3, ItemGroupedProductBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemGroupedProductBinding;", 0);
    }

    public static final GroupInflater INSTANCE = new GroupInflater();
    @Override
    public Object invoke(Object first, Object second, Object third) {
        // The Boolean is unboxed here, so a null third argument throws before inflate2 runs.
        return inflate2((LayoutInflater) first, (ViewGroup) second, (Boolean) third);
    }
    public final ItemGroupedProductBinding inflate2(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Only the LayoutInflater is checked for null; the parent ViewGroup goes to inflate
        // unchanged.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ItemGroupedProductBinding.inflate(layoutInflater, viewGroup, z);
    }
}
