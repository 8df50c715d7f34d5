/*
 * Singleton function reference to ItemSelectCreditLineBinding.inflate, which CreditLineAdapter
 * passes to its base adapter as the row factory. invoke unboxes the inflater, parent and attach
 * flag and forwards them to the typed inflate.
 */
package creditline;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.ItemSelectCreditLineBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CreditLineInflater extends FunctionReferenceImpl implements Function3 {
    public static final CreditLineInflater INSTANCE = new CreditLineInflater();

    CreditLineInflater() {
        // Arity 3 and the JVM signature identify the referenced static method for naming and
        // reflection; they take no part in the call.
        super(3, ItemSelectCreditLineBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemSelectCreditLineBinding;", 0);
    }

    public final ItemSelectCreditLineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return ItemSelectCreditLineBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Other argument types throw ClassCastException, and a null flag throws
        // NullPointerException on unboxing.
        return inflate((LayoutInflater) p1, (ViewGroup) p2, ((Boolean) p3).booleanValue());
    }
}
