/*
 * Declares two getters; all four default aliases forward to getDateTime, while
 * getCacheablePreviousWorkDay has no alias and is reached only by its own name.
 */
package app.model;

import api.ItemQuery;
import api.NotificationServiceContract;

public interface GraphSource {
    ItemQuery getDateTime();

    NotificationServiceContract getCacheablePreviousWorkDay();

    // The names the repositories ask for these data sources by.
    default ItemQuery api() {
        return getDateTime();
    }

    default ItemQuery getDateTimeDs() {
        return getDateTime();
    }

    default ItemQuery getGraph() {
        return getDateTime();
    }

    default ItemQuery getSender() {
        return getDateTime();
    }
}
