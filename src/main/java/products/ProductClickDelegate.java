/*
 * Wraps ProductsPresenter.onProductClick as a one-argument Kotlin function, which ProductsFragment
 * gives to ProductItemDelegate as its product-click callback. invoke casts the untyped argument to
 * ProductSummary and checks it is non-null. It then forwards the argument to the bound presenter
 * and returns Unit.
 */
package products;

import app.product.ProductSummary;
import com.melrinia.mobile.presentation.feature.products.list.mvp.ProductsPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final
class ProductClickDelegate extends FunctionReferenceImpl
implements Function1 {
    ProductClickDelegate(Object receiver) {
        super(1, receiver, ProductsPresenter.class, "onProductClick", "onProductClick(Lcom/melrinia/mobile/presentation/feature/products/list/adapter/model/AbstractProductListItemModel;)V", 0);
    }

    @Override
    public Object invoke(Object object) {
        // An argument of any other type fails with ClassCastException here and never reaches the
        // presenter.
        onProductClick((ProductSummary) object);
        return Unit.INSTANCE;
    }

    public final void onProductClick(ProductSummary p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((ProductsPresenter)this.receiver).onProductClick(p0);
    }
}
