/*
 * No-op pay-all listener that CreditLineFeedAdapter starts with: a click before
 * setPayAllClickListener does nothing beyond rejecting a null item and returning Unit.
 */
package app.raldefen;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.product.InstallmentProduct;

import kotlin.Unit;

final class PayAllClickDefault extends Lambda implements Function1 {
    public static final PayAllClickDefault INSTANCE = new PayAllClickDefault();

    PayAllClickDefault() {
        super(1);
    }

    public void acceptItem(InstallmentProduct it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object p0) {
        acceptItem((InstallmentProduct) p0);
        return Unit.INSTANCE;
    }
}
