/*
 * Request sender that turns a NotificationsRequest into a Single emitting a list of Notification
 * subtypes.
 */
package app.interactors;

import io.reactivex.Single;
import java.util.List;

import app.notifications.Notification;
import app.requests.NotificationsRequest;
import app.sbp.remote.RequestSender;


public interface ItemListInteractor extends RequestSender<NotificationsRequest, Single<List<? extends Notification>>> {
}
