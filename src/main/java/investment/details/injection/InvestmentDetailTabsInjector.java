/*
 * Declares an injector that fills an InvestmentDetailTabsActivity, together with a builder that
 * takes the investment id, tab name, RxPermissions and a timestamp before build creates the
 * injector.
 */
package investment.details.injection;

import com.melrinia.mobile.presentation.feature.products.investments.details.InvestmentDetailTabsActivity;

import com.tbruyelle.rxpermissions3.RxPermissions;

public interface InvestmentDetailTabsInjector {

    void inject(InvestmentDetailTabsActivity activity);

    public interface Builder {

        Builder setInvestmentId(String investmentId);

        Builder setTabName(String tabName);

        Builder setRxPermissions(RxPermissions rxPermissions);

        Builder setTimestamp(long timestamp);

        InvestmentDetailTabsInjector build();
    }

}
