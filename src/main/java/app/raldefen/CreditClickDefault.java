/*
 * No-op click listener that CreditFeedAdapter starts with, so a replenish click does nothing until
 * a real listener is set; it only rejects a null item and returns Unit.
 */
package app.raldefen;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.product.ProductCreditItemModel;

import kotlin.Unit;

final class CreditClickDefault extends Lambda implements Function1 {
    public static final CreditClickDefault INSTANCE = new CreditClickDefault();

    CreditClickDefault() {
        super(1);
    }

    public void acceptItem(ProductCreditItemModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object p0) {
        acceptItem((ProductCreditItemModel) p0);
        return Unit.INSTANCE;
    }
}
