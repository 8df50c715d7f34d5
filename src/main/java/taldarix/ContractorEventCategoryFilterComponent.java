/*
 * Injection component for the contractor event category filter screen; its Builder receives a
 * DateSelection, and build then creates the component.
 */
package taldarix;

import com.melrinia.mobile.presentation.feature.filter.category.contractor_events.ContractorEventCategoryFilterActivity;

import eventfilter.DateSelection;

public interface ContractorEventCategoryFilterComponent {

    void inject(ContractorEventCategoryFilterActivity activity);

    interface Builder {

        Builder dateSelection(DateSelection dateSelection);

        ContractorEventCategoryFilterComponent build();
    }
}
