/*
 * Declares storage operations for notifications keyed by event id: insert, read all or one, mark
 * read, archive, change status, delete one or all, and query unanswered confirmations by content
 * type or notifications by user id. Most reads return RxJava Single values. Writes and
 * getNotification return plain results. DefaultImpls lets a caller omit the content type and
 * substitutes a JSON media type.
 */
package app.data.dao;

import io.reactivex.Single;
import java.util.List;

import com.melrinia.mobile.lanletia.db.entity.Notification;

public interface NotificationsDao {
    void insert(Notification notification);

    Single<List<Notification>> getAllNotifications();

    Single<Notification> observeNotification(long eventId);

    void markAsRead(long eventId);

    void archive(long eventId);

    void updateStatus(long eventId, int status);

    void delete(long eventId);

    void deleteAll();

    Notification getNotification(long eventId);

    Single<List<Notification>> getNoAnsweredConfirmNotification(String contentType);

    Single<List<Notification>> getNotificationsForUser(long id);

    public static final class DefaultImpls {
        // Uses "application/json" when bit 1 of the mask marks the content type as defaulted.
        public static Single getNoAnsweredConfirmNotification$default(NotificationsDao dao, String contentType, int mask, Object superCall) {
            // A non-null superCall always ends in UnsupportedOperationException, so callers must
            // pass null to reach the delegate.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNoAnsweredConfirmNotification");
            } else {
                if ((mask & 1) != 0) {
                    contentType = "application/json";
                }

                return dao.getNoAnsweredConfirmNotification(contentType);
            }
        }
    }
}
