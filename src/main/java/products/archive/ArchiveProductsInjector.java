/*
 * Assigns the fragment's public presenter field directly; getPresenter throws until this has run.
 */
package products.archive;

import com.melrinia.mobile.presentation.feature.products.archive.mvp.ArchiveProductsPresenter;

public final class ArchiveProductsInjector {
    public static void injectPresenter(ArchiveProductsFragment instance, ArchiveProductsPresenter presenter) {
        instance.presenter = presenter;
    }
}
