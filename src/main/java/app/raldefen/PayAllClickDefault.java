package app.raldefen;

import dl0.l_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.product.InstallmentProduct;

import kotlin.Unit;

/**
 * Default pay-all handler; it takes the item and does nothing with it.
 */
final class PayAllClickDefault extends Lambda implements l_2 {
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
