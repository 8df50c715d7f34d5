/*
 * Request sender that turns an ItemRequest into a Single emitting one Notification.
 */
package app.interactors;

import app.notifications.Notification;
import app.requests.ItemRequest;
import app.sbp.remote.RequestSender;
import io.reactivex.Single;


public interface ItemInteractor extends RequestSender<ItemRequest, Single<Notification>> {
}
