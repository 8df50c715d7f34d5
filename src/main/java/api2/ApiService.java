package api2;

import app.notifications.Notification;
import app.notifications.NotificationSummary;
import app.requests.BooleanRequest;
import app.requests.CompletableRequest;
import app.requests.FlagRequest;
import app.requests.ItemRequest;
import app.requests.NotificationsRequest;
import app.requests.SummaryRequest;
import java.util.List;
import lj0.b_2;
import lj0.z_2;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The bank's push-notification service: the client's messages, their read marks and removal,
 * the device's push key and whether push notifications are on.
 */
public interface ApiService {

    @POST("push/messages")
    z_2<List<Notification>> notificationList(@Body NotificationsRequest request);

    @POST("push/message")
    z_2<Notification> notification(@Body ItemRequest request);

    @POST("push/message/confirm")
    b_2 completable(@Body CompletableRequest request);

    @POST("push/messages/remove")
    b_2 completableList(@Body List<String> messageIds);

    @POST("push/key")
    z_2<NotificationSummary> summary(@Body SummaryRequest request);

    @POST("push/state")
    z_2<Boolean> flag(@Body FlagRequest request);

    @POST("push/enabled")
    z_2<Boolean> booleanSingle();
}
