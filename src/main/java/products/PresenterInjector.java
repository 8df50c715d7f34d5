/*
 * Sets the presenter field on a ProductsFragment from outside the fragment.
 */
package products;

import com.melrinia.mobile.presentation.feature.products.list.mvp.ProductsPresenter;

public final class PresenterInjector {

    public static void injectPresenter(ProductsFragment instance, ProductsPresenter presenter) {
        instance.presenter = presenter;
    }
}
