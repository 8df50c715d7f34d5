/*
 * Shared one-argument handler that accepts a ProductSummary, does nothing and returns Unit; it is
 * ProductItemDelegate's default onProductClick.
 */
package app.products.ui;

import app.product.ProductSummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProductNoopClick extends Lambda implements Function1 {
    public static final ProductNoopClick INSTANCE = new ProductNoopClick();

    ProductNoopClick() {
        super(1);
    }

    public final void onProductClick(ProductSummary productSummary) {
        // A null product still throws here, before the empty body runs.
        Intrinsics.checkNotNullParameter(productSummary, "it");
    }

    @Override
    public Object invoke(Object value) {
        // The cast is unchecked, so a value that is not a ProductSummary throws
        // ClassCastException.
        onProductClick((ProductSummary) value);
        return Unit.INSTANCE;
    }
}
