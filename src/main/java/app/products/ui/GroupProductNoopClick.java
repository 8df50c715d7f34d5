/*
 * Shared one-argument handler that accepts a ProductSummary, does nothing and returns Unit; it is
 * GroupedProductDelegate's default onProductClick.
 */
package app.products.ui;

import app.product.ProductSummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GroupProductNoopClick extends Lambda implements Function1 {
    public static final GroupProductNoopClick INSTANCE = new GroupProductNoopClick();

    GroupProductNoopClick() {
        super(1);
    }

    public final void onProductClick(ProductSummary productSummary) {
        // A null product still throws here, before the empty body runs.
        Intrinsics.checkNotNullParameter(productSummary, "it");
    }

    @Override
    public Object invoke(Object value) {
        onProductClick((ProductSummary) value);
        return Unit.INSTANCE;
    }
}
