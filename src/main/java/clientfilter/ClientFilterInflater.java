/*
 * Singleton function reference to ItemClientFilterBinding.inflate, which ClientFilterAdapter
 * passes to its base adapter as the row factory. invoke unboxes the three generic arguments
 * (inflater, parent and attach flag) and forwards them to the typed inflate.
 */
package clientfilter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.ItemClientFilterBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ClientFilterInflater extends FunctionReferenceImpl implements Function3 {
    public static final ClientFilterInflater INSTANCE = new ClientFilterInflater();

    ClientFilterInflater() {
        // Arity 3 and the JVM signature describe the referenced static method; they serve the
        // reference's name and reflection, not the call itself.
        super(3, ItemClientFilterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemClientFilterBinding;", 0);
    }

    public final ItemClientFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return ItemClientFilterBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Throws ClassCastException if given other types, and NullPointerException if the third
        // argument is null, because of unboxing.
        return inflate((LayoutInflater) p1, (ViewGroup) p2, ((Boolean) p3).booleanValue());
    }
}
