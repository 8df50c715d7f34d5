/*
 * No-op tranche listener that CreditLineFeedAdapter starts with; a tranche click before
 * setTrancheClickListener only rejects a null item and returns Unit.
 */
package app.raldefen;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.product.InstallmentProduct;

import kotlin.Unit;

final class TrancheClickDefault extends Lambda implements Function1 {
    public static final TrancheClickDefault INSTANCE = new TrancheClickDefault();

    TrancheClickDefault() {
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
