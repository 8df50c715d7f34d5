package app.interactors;

import java.util.List;

import app.notifications.Notification;
import app.requests.NotificationsRequest;
import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * The result list is declared with ? extends, so callers can read Notifications but not add to it.
 */
public interface ItemListInteractor extends RequestSender<NotificationsRequest, z_2<List<? extends Notification>>> {
}
