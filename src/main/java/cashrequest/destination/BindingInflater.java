/*
 * Adapts the generated row binding's static inflate(LayoutInflater, ViewGroup, boolean) into a
 * three-argument Kotlin function. DestinationItemAdapter passes the one shared INSTANCE to its
 * base adapter as the row inflater. The untyped invoke casts its arguments before calling the
 * typed one, which rejects a null inflater.
 */
package cashrequest.destination;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melrinia.mobile.databinding.ItemCashRequestDestinationBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater INSTANCE;

    static {
        INSTANCE = new BindingInflater();
    }

    BindingInflater() {
        super(3, (Class)ItemCashRequestDestinationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemCashRequestDestinationBinding;", 0);
    }

    @Override
    public Object invoke(final Object o, final Object o1, final Object o2) {
        // The Boolean is unboxed here, so a null attach flag fails before inflation.
        return invoke((LayoutInflater) o, (ViewGroup) o1, ((Boolean) o2).booleanValue());
    }

    public ItemCashRequestDestinationBinding invoke(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        Intrinsics.checkNotNullParameter((Object)layoutInflater, "p0");
        return ItemCashRequestDestinationBinding.inflate(layoutInflater, viewGroup, b);
    }
}
