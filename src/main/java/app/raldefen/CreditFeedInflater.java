/*
 * Wraps the static ItemCreditFeedBinding.inflate as a three-argument function object;
 * CreditFeedAdapter hands its single INSTANCE to the base adapter to create row bindings.
 */
package app.raldefen;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.ItemCreditFeedBinding;

import kotlin.jvm.functions.Function3;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CreditFeedInflater extends FunctionReferenceImpl implements Function3 {
    public static final CreditFeedInflater INSTANCE = new CreditFeedInflater();

    CreditFeedInflater() {
        super(3, ItemCreditFeedBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemCreditFeedBinding;", 0);
    }

    public ItemCreditFeedBinding inflate(LayoutInflater p0, ViewGroup p1, boolean z) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemCreditFeedBinding.inflate(p0, p1, z);
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {
        // A wrong argument type throws ClassCastException, and a null third argument fails on
        // unboxing; the parent may be null.
        return inflate((LayoutInflater) arg1, (ViewGroup) arg2, (Boolean) arg3);
    }
}
