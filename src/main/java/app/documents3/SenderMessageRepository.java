/*
 * Implements DepositApi on top of local sender and notification repositories and the session
 * manager. Reads return the repositories' Singles directly, except countDeposits, which maps a
 * Sender to its id through ExtractIdFunction. Each write wraps one repository call in
 * Completable.fromCallable through a private static helper that receives this repository as this$0
 * and returns Unit. Every subscription repeats the call, and an exception from it becomes the
 * Completable's error. hasDeposits only reports whether the session has an access token.
 */
package app.documents3;

import app.data.api.DepositApi;
import app.notifications.NotificationsRepository;
import app.notifications.SenderRepository;
import app.session.SessionManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.List;


import com.melrinia.mobile.lanletia.db.entity.Notification;

import kotlin.Unit;

public final class SenderMessageRepository implements DepositApi {
    private final SenderRepository senderRepository;
    private final NotificationsRepository notificationRepository;
    private final SessionManager sessionManager;

    public SenderMessageRepository(SenderRepository senderRepository, NotificationsRepository notificationRepository, SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(senderRepository, "senderRepository");
        Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.senderRepository = senderRepository;
        this.notificationRepository = notificationRepository;
        this.sessionManager = sessionManager;
    }

    /**
     * Helper for renewDeposit: it deletes the sender with the given id. The Unit return value is
     * ignored by the Completable.
     */
    private static final Unit deleteSender(SenderMessageRepository this$0, long senderId) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.senderRepository.deleteSender(senderId);
        return Unit.INSTANCE;
    }

    /**
     * Bridge for countDeposits: it null-checks the function and the emitted Sender, invokes the
     * function and casts its result to Integer.
     */
    private static final Integer invokeIdMapper(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Integer) tmp0.invoke(p0);
    }

    /**
     * Helper for closeDeposit: it forwards the id to resendNotification on the notification
     * repository.
     */
    private static final Unit markNotificationRead(SenderMessageRepository this$0, long notificationId) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.notificationRepository.resendNotification(notificationId);
        return Unit.INSTANCE;
    }

    /**
     * Rechecks the captured lastMessage and mimeType, then forwards all four values to
     * updateLastMessage in the same order.
     */
    private static final Unit updateSenderLastMessage(SenderMessageRepository this$0, long senderId, String lastMessage, String mimeType, long time) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(lastMessage, "$lastMessage");
        Intrinsics.checkNotNullParameter(mimeType, "$mimeType");
        this$0.senderRepository.updateLastMessage(senderId, lastMessage, mimeType, time);
        return Unit.INSTANCE;
    }

    /**
     * Helper for cancelDeposit: it deletes the notification locally through
     * deleteLocalNotification.
     */
    private static final Unit deleteNotification(SenderMessageRepository this$0, long notificationId) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.notificationRepository.deleteLocalNotification(notificationId);
        return Unit.INSTANCE;
    }

    @Override // app.data.api.DepositApi
    public Single<Integer> countDeposits(long senderId) {
        // Emits the looked-up Sender's id as converted by ExtractIdFunction; errors from getSender
        // pass through unchanged.
        Single senders = this.senderRepository.getSender(senderId);
        final ExtractIdFunction extractIdFunction = ExtractIdFunction.INSTANCE;
        Single ids = senders.map(response -> SenderMessageRepository.invokeIdMapper(extractIdFunction, response));
        Intrinsics.checkNotNullExpressionValue(ids, "map(...)");
        return ids;
    }

    @Override // app.data.api.DepositApi
    public Single<List<Notification>> getDeposits(long chatId) {
        // Returned exactly as the repository gives it, with no mapping or error handling added.
        Single<List<Notification>> notificationsByChatId = this.notificationRepository.getNotificationsByChatId(chatId);
        return notificationsByChatId;
    }

    @Override // app.data.api.DepositApi
    public Single<Notification> getDeposit(long notificationId) {
        Single<Notification> notification = this.notificationRepository.getNotification(notificationId);
        return notification;
    }

    @Override // app.data.api.DepositApi
    public Completable updateDeposit(final long senderId, final String lastMessage, final String mimeType, final long time) {
        Intrinsics.checkNotNullParameter(lastMessage, "lastMessage");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        // The repository call sits inside the lambda, so it runs when the lambda is invoked, not
        // when this method returns. The other three Completable-returning methods work the same way.
        Completable completable = Completable.fromCallable(() -> SenderMessageRepository.updateSenderLastMessage(this, senderId, lastMessage, mimeType, time));
        Intrinsics.checkNotNullExpressionValue(completable, "fromCallable(...)");
        return completable;
    }

    @Override // app.data.api.DepositApi
    public Completable closeDeposit(final long notificationId) {
        // Each subscription calls markNotificationRead, which forwards the id to
        // resendNotification.
        Completable completable = Completable.fromCallable(() -> SenderMessageRepository.markNotificationRead(this, notificationId));
        Intrinsics.checkNotNullExpressionValue(completable, "fromCallable(...)");
        return completable;
    }

    @Override // app.data.api.DepositApi
    public Completable renewDeposit(final long senderId) {
        // Subscribing deletes the sender; an exception from deleteSender becomes the Completable's
        // error.
        Completable completable = Completable.fromCallable(() -> SenderMessageRepository.deleteSender(this, senderId));
        Intrinsics.checkNotNullExpressionValue(completable, "fromCallable(...)");
        return completable;
    }

    @Override // app.data.api.DepositApi
    public Completable cancelDeposit(final long notificationId) {
        // Subscribing removes the notification from local storage through deleteNotification.
        Completable completable = Completable.fromCallable(() -> SenderMessageRepository.deleteNotification(this, notificationId));
        Intrinsics.checkNotNullExpressionValue(completable, "fromCallable(...)");
        return completable;
    }

    @Override // app.data.api.DepositApi
    public boolean hasDeposits() {
        // Unlike the other methods, this check is synchronous: it returns true exactly when
        // SessionManager reports an access token.
        return this.sessionManager.hasAccessToken();
    }
}
