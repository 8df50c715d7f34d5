package app.model;

import api.ItemQuery;
import api.NotificationServiceContract;

/**
 * Item returns an ItemQuery, and notification returns a NotificationServiceContract.
 */
public interface GraphSource {
    ItemQuery getItem();

    NotificationServiceContract getNotification();
}
