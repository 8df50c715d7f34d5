package app.credit.tranche;

import com.melrinia.mobile.presentation.feature.products.events.view.document.screens.credit_tranche.mvp.CreditTrancheViewPresenter;

public final class PresenterInjector {
    /**
     * Must run before getPresenter() is first called, which otherwise throws.
     */
    public static void injectPresenter(CreditTrancheViewFragment fragment, CreditTrancheViewPresenter presenter) {
        fragment.presenter = presenter;
    }
}
