/*
 * Assigns a presenter straight into a CategoryFragment's public presenter field.
 */
package app.filter.category;

import com.melrinia.mobile.presentation.feature.filter.category.view.mvp.CategoryPresenter;

public final class PresenterBinder {

    public static void injectPresenter(
            CategoryFragment instance,
            CategoryPresenter presenter) {
        instance.presenter = presenter;
    }

}
