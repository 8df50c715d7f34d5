/*
 * Static field injector that stores the transactions list presenter in the fragment's presenter
 * field, replacing any earlier value, with no null check.
 */
package feature.corporatecards.transactions;

import com.melrinia.mobile.presentation.feature.corporate_cards.transactions.list.mvp.CorporateCardTransactionsListPresenter;

public final class PresenterInjector {
    public static void injectPresenter(
            CorporateCardTransactionsFragment corporateCardTransactionsFragment,
            CorporateCardTransactionsListPresenter presenter
    ) {
        corporateCardTransactionsFragment.presenter = presenter;
    }
}
