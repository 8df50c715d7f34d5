/*
 * Adapts the static ItemFeedPaymentBinding.inflate method to Kotlin's three-argument function
 * type, so PaymentFeedItemAdapter can give one shared instance to its BaseAdapter constructor. The
 * untyped invoke casts its arguments and forwards them to the typed inflate, which passes them to
 * the binding unchanged.
 */
package app.feed.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.ItemFeedPaymentBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PaymentItemInflater extends FunctionReferenceImpl implements Function3 {
    public static final PaymentItemInflater INSTANCE = new PaymentItemInflater();

    PaymentItemInflater() {
        super(3, ItemFeedPaymentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/mobile/databinding/ItemFeedPaymentBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // A null third argument fails when the Boolean is unboxed, and arguments of the wrong type
        // throw ClassCastException.
        return inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }

    public final ItemFeedPaymentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ItemFeedPaymentBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
