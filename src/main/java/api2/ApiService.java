package api2;

import app.notifications.Notification;
import app.notifications.NotificationSummary;
import app.requests.BooleanRequest;
import app.requests.CompletableRequest;
import app.requests.FlagRequest;
import app.requests.ItemRequest;
import app.requests.NotificationsRequest;
import app.requests.SummaryRequest;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.List;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The bank's push-notification service: the client's messages, their read marks and removal,
 * the device's push key and whether push notifications are on.
 */
public interface ApiService {

    @POST("push/messages")
    Single<List<Notification>> notificationList(@Body NotificationsRequest request);

    @POST("push/message")
    Single<Notification> notification(@Body ItemRequest request);

    @POST("push/message/confirm")
    Completable completable(@Body CompletableRequest request);

    @POST("push/messages/remove")
    Completable completableList(@Body List<String> messageIds);

    @POST("push/key")
    Single<NotificationSummary> summary(@Body SummaryRequest request);

    @POST("push/state")
    Single<Boolean> flag(@Body FlagRequest request);

    @POST("push/enabled")
    Single<Boolean> booleanSingle();
}
