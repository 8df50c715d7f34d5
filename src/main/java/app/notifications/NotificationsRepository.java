/*
 * Contract for storing and answering notifications. Local reads come back as RxJava Singles, while
 * delete, save and resend are plain calls that return nothing. Rejections and replies to the
 * server are Completables that callers must subscribe to.
 */
package app.notifications;

import io.reactivex.Single;
import java.util.List;

import com.melrinia.mobile.lanletia.db.entity.Notification;

import io.reactivex.Completable;


import com.melrinia.mobile.lanletia.api.model.NotificationReply;

import org.jetbrains.annotations.NotNull;

/**
 * Репозиторий для работы с уведомлениями.
 */
public interface NotificationsRepository
{
    void deleteNotification( long notificationId );

    @NotNull
    Single<List<Notification>> getUnansweredNotifications();

    @NotNull
    Single<Notification> getNotification( long notificationId );

    void saveNotification( @NotNull Notification notification );

    /**
     * The implementation waits synchronously for the stored row before resending it, so this call
     * blocks its thread.
     */
    void resendNotification( long notificationId );

    void deleteLocalNotification( long uid );

    @NotNull
    Completable rejectNotification( long senderId, long uid, long rejectionReason, @NotNull String rejectionComment, @NotNull String signedTokenGroup );

    @NotNull
    Single<List<Notification>> getNotificationsByChatId( long chatId );

    @NotNull
    Completable sendReply( long chatId, @NotNull NotificationReply reply );
}
