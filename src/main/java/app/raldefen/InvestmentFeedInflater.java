/*
 * Wraps ItemInvestmentFeedBinding.inflate as a three-argument function object, so
 * InvestmentFeedAdapter can pass one shared instance to its base class as the row factory.
 */
package app.raldefen;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.ItemInvestmentFeedBinding;

import kotlin.jvm.functions.Function3;

import internal.FunctionReferenceImpl;

/**
 * Инфлейтер инвестиционного продукта.
 */
final class InvestmentFeedInflater extends FunctionReferenceImpl
        implements Function3
{
    public static final InvestmentFeedInflater INSTANCE = new InvestmentFeedInflater();

    InvestmentFeedInflater() {
        // Arity 3, the method name and the JVM descriptor describe the referenced inflate method.
        super(3, ItemInvestmentFeedBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemInvestmentFeedBinding;",
                0);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The third argument must be a non-null Boolean, because it is unboxed into the attach
        // flag passed to inflate.
        return invoke((LayoutInflater) o, (ViewGroup) o1, (boolean) (Boolean) o2);
    }

    public final ItemInvestmentFeedBinding invoke(
            LayoutInflater p0,
            ViewGroup p1,
            boolean p2
    ) {
        return ItemInvestmentFeedBinding.inflate(p0, p1, p2);
    }
}
