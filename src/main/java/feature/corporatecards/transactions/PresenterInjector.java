package feature.corporatecards.transactions;

import com.melrinia.mobile.presentation.feature.corporate_cards.transactions.list.mvp.ObdeDexTransactionsListPresenter;

public final class PresenterInjector {
    public static void injectPresenter(
            ObdeDexTransactionsFragment obdeDexTransactionsFragment,
            ObdeDexTransactionsListPresenter presenter
    ) {
        // Sets the public presenter field directly; getPresenter() reads it from then on.
        obdeDexTransactionsFragment.presenter = presenter;
    }
}
