/*
 * Injects a presenter into an EventCategoryFilterActivity by assigning the activity's presenter
 * field directly, so that field must be reachable from this package.
 */
package app.filter.binding;

import com.melrinia.mobile.presentation.feature.filter.category.product_events.EventCategoryFilterActivity;
import com.melrinia.mobile.presentation.feature.filter.category.product_events.mvp.EventCategoryFilterPresenter;

public final class EventCategoryFilterBinder {
    public static void bindPresenter(EventCategoryFilterActivity activity, EventCategoryFilterPresenter presenter) {
        activity.presenter = presenter;
    }
}
