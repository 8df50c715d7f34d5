/*
 * Adapts a static binding factory to Kotlin's three-argument function type, so that the adapter's
 * base class can inflate one row binding per list row.
 */
package app.jalnevel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.ItemJalneVelBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to ItemJalneVelBinding.inflate, handed to BaseAdapter as the row inflater.
 * It takes an inflater, a parent and an attach flag.
 */
final class TaxCalendarInflater extends FunctionReferenceImpl implements Function3 {

    public static final TaxCalendarInflater INSTANCE = new TaxCalendarInflater();

    TaxCalendarInflater() {
        super(3, ItemJalneVelBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemJalneVelBinding;", 0);
    }

    /**
     * Generic entry point: it casts the inflater and parent and unboxes the Boolean flag. A null
     * flag would throw while unboxing, before the typed overload runs.
     */
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return invoke((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    /**
     * Only the inflater is null-checked. The parent may be null and is passed through unchanged,
     * together with the attach flag.
     */
    public final ItemJalneVelBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ItemJalneVelBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
