/*
 * Behaves the same as ProductClickDelegate, a one-argument function bound to
 * ProductsPresenter.onProductClick, but ProductsFragment hands this one to GroupedProductDelegate.
 * The untyped argument is cast to ProductSummary and null-checked, then passed to the presenter,
 * and Unit is returned.
 */
package products;

import app.product.ProductSummary;
import com.melrinia.mobile.presentation.feature.products.list.mvp.ProductsPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final
class ProductClickRelay extends FunctionReferenceImpl
implements Function1 {
    ProductClickRelay(Object receiver) {
        super(1, receiver, ProductsPresenter.class, "onProductClick", "onProductClick(Lcom/melrinia/mobile/presentation/feature/products/list/adapter/model/AbstractProductListItemModel;)V", 0);
    }

    @Override
    public Object invoke(Object object) {
        onProductClick((ProductSummary) object);
        return Unit.INSTANCE;
    }

    public final void onProductClick(ProductSummary p0) {
        // A null argument is rejected here, so the presenter only ever receives a non-null
        // product.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((ProductsPresenter)this.receiver).onProductClick(p0);
    }
}
