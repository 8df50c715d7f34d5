/*
 * Sets the injected presenter directly on the fragment's public field, which getPresenter later
 * reads.
 */
package app.investment.info;

public final class InvestmentInfoFragmentMembersInjector {

    public static void injectPresenter(
            InvestmentInfoFragment instance,
            com.melrinia.mobile.presentation.feature.products.investments.details.tab.info.mvp.InvestmentInfoPresenter presenter
    ) {
        instance.presenter = presenter;
    }
}
