package app.raldefen;

import dl0.l_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.product.SavingsProduct;

import kotlin.Unit;

/**
 * Default statement handler; it takes the item and does nothing with it.
 */
final class StatementClickDefault extends Lambda implements l_2 {
    public static final StatementClickDefault INSTANCE = new StatementClickDefault();

    StatementClickDefault() {
        super(1);
    }

    public void acceptItem(SavingsProduct it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object i(Object p0) {
        acceptItem((SavingsProduct) p0);
        return Unit.INSTANCE;
    }
}
