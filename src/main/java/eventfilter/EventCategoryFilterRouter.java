/*
 * A builder takes an EventFilterType through withComponent and yields the router from create; the
 * router's open then acts on an EventCategoryFilterActivity.
 */
package eventfilter;

import com.melrinia.mobile.presentation.feature.filter.category.product_events.EventCategoryFilterActivity;

import app.filter2.EventFilterType;

public interface EventCategoryFilterRouter {
    interface EventCategoryFilterRouterBuilder {
        EventCategoryFilterRouter create();

        EventCategoryFilterRouterBuilder withComponent(EventFilterType linesFilterType);
    }

    void open(EventCategoryFilterActivity appCompatActivity);
}
