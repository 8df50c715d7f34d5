/*
 * Sets the fragment's public presenter field, which getPresenter later reads back.
 */
package feature.search.view;

import com.melrinia.mobile.presentation.feature.filter.search.mvp.SearchPresenter;

public final class SearchPresenterBinder {
    public static void injectPresenter(SearchFragment fragment, SearchPresenter presenter) {
        fragment.presenter = presenter;
    }
}
