/*
 * No-op statement listener that RaldeFenAdapter starts with, so statement clicks do nothing, apart
 * from rejecting a null item, until setStatementClickListener is called.
 */
package app.raldefen;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.product.SavingsProduct;

import kotlin.Unit;

final class StatementClickDefault extends Lambda implements Function1 {
    public static final StatementClickDefault INSTANCE = new StatementClickDefault();

    StatementClickDefault() {
        super(1);
    }

    public void acceptItem(SavingsProduct it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object p0) {
        acceptItem((SavingsProduct) p0);
        return Unit.INSTANCE;
    }
}
