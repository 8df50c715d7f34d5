/*
 * Declares an analytics tracker that reports for a fragment, plus a fluent builder that sets
 * action, category and label before build().
 */
package app.analytics;

import com.melrinia.mobile.presentation.feature.analytics.AnalyticsFragment;

public interface AnalyticsTracker {

    public interface Builder {
        AnalyticsTracker build();

        Builder withAction(String action);

        Builder withCategory(String category);

        Builder withLabel(String label);
    }

    void track(AnalyticsFragment view);
}
