/*
 * Static helper that puts the given presenter into the fragment's presenter field. It assigns the
 * value as passed, including null.
 */
package feed;

import com.melrinia.mobile.presentation.feature.products.events.mvp.ProductEventsFeedPresenter;

public final class ProductEventsPresenterBinder {

    // Injects the presenter into the fragment
    public static void bindPresenter(
            ProductEventsFeedFragment fragment,
            ProductEventsFeedPresenter presenter
    ) {
        fragment.presenter = presenter;
    }
}
