/*
 * Wraps ItemTrancheFeedBinding.inflate as a three-argument function object, so TrancheFeedAdapter
 * can pass one shared instance to its base class as the row factory.
 */
package app.raldefen;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.ItemTrancheFeedBinding;

import kotlin.jvm.functions.Function3;

import internal.FunctionReferenceImpl;

/**
 * Инфлейтер транша.
 */
final class TrancheFeedInflater extends FunctionReferenceImpl
        implements Function3
{
    public static final TrancheFeedInflater INSTANCE = new TrancheFeedInflater();

    TrancheFeedInflater() {
        // Arity 3, the method name and the JVM descriptor describe the referenced inflate method.
        super(3, ItemTrancheFeedBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemTrancheFeedBinding;",
                0);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The third argument must be a non-null Boolean, because it is unboxed into the attach
        // flag for inflate.
        return invoke((LayoutInflater) o, (ViewGroup) o1, (boolean) (Boolean) o2);
    }

    public final ItemTrancheFeedBinding invoke(
            LayoutInflater p0,
            ViewGroup p1,
            boolean p2
    ) {
        return ItemTrancheFeedBinding.inflate(p0, p1, p2);
    }
}
