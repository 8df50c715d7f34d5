package privoria;

import com.melrinia.mobile.presentation.feature.products.investments.details.InvestmentDetailTabsActivity;
import com.melrinia.mobile.presentation.feature.products.investments.details.mvp.InvestmentDetailTabsPresenter;

import com.tbruyelle.rxpermissions3.RxPermissions;

// Assigns injected dependencies to the fields of InvestmentDetailTabsActivity.
public final class InvestmentDetailTabsInjector {
    /**
     * Writes straight to the activity's presenter field, so it must run before the activity first
     * reads presenter.
     */
    public static void setPresenter(InvestmentDetailTabsActivity investmentDetailTabsActivity, InvestmentDetailTabsPresenter investmentDetailTabsPresenter) {
        investmentDetailTabsActivity.presenter = investmentDetailTabsPresenter;
    }

    /**
     * The router field receives the RxPermissions instance as given, with no null check.
     */
    public static void setRouter(InvestmentDetailTabsActivity investmentDetailTabsActivity, RxPermissions statementAccount) {
        investmentDetailTabsActivity.router = statementAccount;
    }
}
