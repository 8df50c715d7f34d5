package app.data.api;

import app.documents.access.DocumentAction;
import qk0.o_2;
import core.BaseApi;
import java.util.Date;
import java.util.List;
import app.account.TaxCalendarEventModel;
import app.account.Notification;
import io.reactivex.Completable;
import lj0.z_2;

public interface NotificationApi extends BaseApi {

    z_2<Integer> countNotificationsSince(Date enrollmentDate);

    z_2<Boolean> verifyAccess(String password, DocumentAction documentAction);

    /**
     * Looks up by a long deliveryId, the same key markNotificationRead uses.
     */
    z_2<TaxCalendarEventModel> getNotification(long deliveryId);

    Completable markNotificationRead(long deliveryId);

    z_2<Integer> getNotificationCount(long customerId);

    /**
     * List items are wrapped in Maybe, not bare NotificationItem values.
     */
    z_2<List<o_2<Notification>>> getNotifications();
}
