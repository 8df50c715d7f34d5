/*
 * Hands a ready NavigationPresenter to a NavigationActivity by writing the activity's presenter
 * field directly, with no setter involved.
 */
package app.navigation.inject;

import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import com.melrinia.mobile.presentation.feature.navigation.mvp.NavigationPresenter;

/** Injector для {@link NavigationPresenter} в {@link NavigationActivity}. */
public final class NavigationPresenterInjector {

    public static void injectPresenter(NavigationActivity fragment, NavigationPresenter presenter) {
        // Replaces any presenter already set, and no null check is made.
        fragment.presenter = presenter;
    }
}
