/*
 * Sets an already-built presenter directly on the filter activity's presenter field. It creates
 * nothing and checks nothing, so a null presenter is stored as is.
 */
package app.filter.contractor;

import com.melrinia.mobile.presentation.feature.filter.category.contractor_events.ContractorEventCategoryFilterActivity;
import com.melrinia.mobile.presentation.feature.filter.category.contractor_events.mvp.ContractorEventCategoryFilterPresenter;

public final class ContractorEventCategoryFilterInjector {

    public static void injectPresenter(ContractorEventCategoryFilterActivity instance,
                                       ContractorEventCategoryFilterPresenter presenter) {
        instance.presenter = presenter;
    }
}
