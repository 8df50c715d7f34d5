/*
 * Declares notification calls as RxJava Singles and a Completable, keyed by long ids or a Date,
 * plus a Boolean access check that takes a DocumentAction.
 */
package app.data.api;

import app.documents.access.DocumentAction;
import io.reactivex.Single;
import qk0.o_2;
import core.BaseApi;
import java.util.Date;
import java.util.List;
import app.account.TaxCalendarEventModel;
import app.account.Notification;
import io.reactivex.Completable;

public interface NotificationApi extends BaseApi {

    Single<Integer> countNotificationsSince(Date enrollmentDate);

    Single<Boolean> verifyAccess(String password, DocumentAction documentAction);

    Single<TaxCalendarEventModel> getNotification(long deliveryId);

    Completable markNotificationRead(long deliveryId);

    Single<Integer> getNotificationCount(long customerId);

    /**
     * Each list element is wrapped in qk0.o_2, the same wrapper that
     * AccountDetailsApi.getAccountHistory uses.
     */
    Single<List<o_2<Notification>>> getNotifications();
}
