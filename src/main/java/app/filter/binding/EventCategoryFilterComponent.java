package app.filter.binding;

import com.melrinia.mobile.presentation.feature.filter.category.product_events.EventCategoryFilterActivity;

import app.filter2.EventFilterType;

/**
 * Injects the product events category filter with a presenter built for the filter it was opened
 * with.
 */
public interface EventCategoryFilterComponent {
    void inject(EventCategoryFilterActivity activity);

    interface Builder {
        Builder setFilter(EventFilterType filter);

        EventCategoryFilterComponent build();
    }
}
