/*
 * Sets the fragment's presenter field directly, after which getPresenter() returns it instead of
 * throwing.
 */
package app.ui.allaccounts;

import com.melrinia.mobile.presentation.feature.products.all_accounts_events.mvp.AllAccountsEventListPresenter;

public final class PresenterInjector {
    public static void injectPresenter(AllAccountsEventFragment fragment, AllAccountsEventListPresenter presenter) {
        fragment.presenter = presenter;
    }
}
