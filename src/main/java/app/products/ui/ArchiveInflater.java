/*
 * Wraps ItemArchiveAdapterItemBinding.inflate as a three-argument Kotlin function object.
 * ArchiveItemDelegate passes the shared singleton to BaseAdapter, which uses it to build row
 * bindings. invoke casts its untyped arguments and forwards them to inflate2.
 */
package app.products.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melrinia.mobile.databinding.ItemArchiveAdapterItemBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ArchiveInflater extends FunctionReferenceImpl implements Function3 {
    ArchiveInflater() {
        super(3, ItemArchiveAdapterItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemArchiveAdapterItemBinding;", 0);
    }

    public static final ArchiveInflater INSTANCE = new ArchiveInflater();
    @Override
    public Object invoke(Object first, Object second, Object third) {
        // The third argument is cast to Boolean and auto-unboxed, so a null there throws before
        // any inflation happens.
        return inflate2((LayoutInflater) first, (ViewGroup) second, (Boolean) third);
    }
    public final ItemArchiveAdapterItemBinding inflate2(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Only the LayoutInflater is null-checked; the parent ViewGroup is passed through as
        // given.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ItemArchiveAdapterItemBinding.inflate(layoutInflater, viewGroup, z);
    }
}
