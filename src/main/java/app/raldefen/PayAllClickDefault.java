package app.raldefen;

import dl0.l_2;

import kotlin.jvm.internal.Intrinsics;
import el0.p_2;

import app.product.InstallmentProduct;

import kotlin.Unit;

/**
 * Default pay-all handler; it takes the item and does nothing with it.
 */
final class PayAllClickDefault extends p_2 implements l_2 {
    public static final PayAllClickDefault INSTANCE = new PayAllClickDefault();

    PayAllClickDefault() {
        super(1);
    }

    public void acceptItem(InstallmentProduct it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object i(Object p0) {
        acceptItem((InstallmentProduct) p0);
        return Unit.INSTANCE;
    }
}
