/*
 * Wraps the static ItemCreditLineFeedBinding.inflate as a three-argument function object, so
 * CreditLineFeedAdapter can pass one shared INSTANCE to its base adapter for creating rows.
 */
package app.raldefen;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.ItemCreditLineFeedBinding;

import kotlin.jvm.functions.Function3;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CreditLineFeedInflater extends FunctionReferenceImpl implements Function3 {
    public static final CreditLineFeedInflater INSTANCE = new CreditLineFeedInflater();

    CreditLineFeedInflater() {
        super(3, ItemCreditLineFeedBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemCreditLineFeedBinding;", 0);
    }

    public ItemCreditLineFeedBinding inflate(LayoutInflater p0, ViewGroup p1, boolean z) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemCreditLineFeedBinding.inflate(p0, p1, z);
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {
        // Casts the untyped arguments; a null or non-Boolean third argument fails here, while a
        // null parent is passed through.
        return inflate((LayoutInflater) arg1, (ViewGroup) arg2, (Boolean) arg3);
    }
}
