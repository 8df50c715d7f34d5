/*
 * Implements notification storage and server calls by sending each method to one of three
 * collaborators. Local reads go to NotificationsDao and gain a doOnError hook, so a failure is
 * written to the file logger and still reaches the subscriber. Save, resend and delete-by-id go
 * through NotificationsDbDataSource. Server work goes through DocumentApi: fetching details,
 * confirming, listing, rejecting and replying. Every server method except rejectNotification adds
 * subscribe, success or completion, and error logging around the call, and these hooks run only
 * once a caller subscribes.
 */
package app.notifications;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import filelog.VestochkaFileLogger;

import app.data.dao.NotificationsDao;

import datasource.NotificationsDbDataSource;

import lanletia.api.DocumentApi;

import app.util2.ObjectNamesKt;

import com.melrinia.mobile.lanletia.api.model.NotificationInfo;

import com.melrinia.mobile.lanletia.api.model.NotificationReply;

import com.melrinia.mobile.lanletia.db.entity.Notification;

import io.reactivex.Completable;


import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NotificationsRepositoryImpl implements NotificationsRepository
{
    /**
     * Remote side of this class: details, confirm, list, reject and reply all go through this API.
     */
    @NotNull
    private final DocumentApi notificationsNetworkDs;
    /**
     * Used where the write goes beyond one DAO call: save, resend and delete by id.
     */
    @NotNull
    private final NotificationsDbDataSource notificationsDbDs;
    /**
     * Direct DAO access for every local read and for deleteNotification.
     */
    @NotNull
    private final NotificationsDao notificationsDao;
    /**
     * Shared by every logging hook below; the local action classes reach it through the enclosing
     * instance.
     */
    private final VestochkaFileLogger lanletiaFileLogger;

    /**
     * Each dependency is checked for null before it is stored, so a missing one fails here rather
     * than on the first request.
     */
    public NotificationsRepositoryImpl( @NotNull DocumentApi notificationsNetworkDs, @NotNull NotificationsDbDataSource notificationsDbDs, @NotNull NotificationsDao notificationsDao,
        VestochkaFileLogger lanletiaFileLogger )
    {
        Intrinsics.checkNotNullParameter( notificationsNetworkDs, "notificationsNetworkDs" );
        Intrinsics.checkNotNullParameter( notificationsDbDs, "notificationsDbDs" );
        Intrinsics.checkNotNullParameter( notificationsDao, "notificationsDao" );
        Intrinsics.checkNotNullParameter( lanletiaFileLogger, "lanletiaFileLogger" );
        this.notificationsNetworkDs = notificationsNetworkDs;
        this.notificationsDbDs = notificationsDbDs;
        this.notificationsDao = notificationsDao;
        this.lanletiaFileLogger = lanletiaFileLogger;
    }

    /**
     * Removes the row straight through the DAO, whereas deleteLocalNotification goes through the
     * data source.
     */
    public void deleteNotification( long notificationId )
    {
        this.notificationsDao.delete( notificationId );
    }

    /**
     * Not declared in NotificationsRepository, so callers need this class's type to reach it. The
     * DAO's Single is returned with an error hook added; an error is logged first and then still
     * delivered to the subscriber.
     */
    @NotNull
    public Single<List<Notification>> getAllNotifications()
    {
        // Local Function1 wrapper. invoke() casts its argument to Throwable, calls onError and returns
        // Unit.INSTANCE, which lets the action be passed where a Function1 is expected.
        final class AllNotificationsErrorAction extends Lambda implements Function1
        {
            AllNotificationsErrorAction()
            {
                // Arity 1, matching the single argument that invoke() takes.
                super( 1 );
            }

            public final void onError( Throwable it )
            {
                lanletiaFileLogger.error( "Ошибка получения списка всех уведомлений из БД", it );
            }

            public Object invoke( Object p1 )
            {
                this.onError( (Throwable) p1 );
                return Unit.INSTANCE;
            }
        }

        // The action is created once per call and is captured by the lambda passed to doOnError.
        Function1 errorAction = new AllNotificationsErrorAction();
        // Возвращаем список всех уведомлений из базы данных.
        Single var10000 = this.notificationsDao.getAllNotifications().doOnError( ( v ) -> { NotificationsRepositoryImpl.invokeAllNotificationsError( errorAction, v ); } );
        // Fails at once if the chained Single were null; the string only serves as the message of
        // that failure.
        Intrinsics.checkNotNullExpressionValue( var10000, "override fun getNotifica\u2026\u043b\u0435\u043d\u0438\u0439 \u0438\u0437 \u0411\u0414\", it) }\n    }" );
        return var10000;
    }

    /**
     * The chat id goes to the DAO's getNotificationsForUser query; on failure the throwable is
     * logged and then re-emitted unchanged.
     */
    @NotNull
    @Override
    public Single<List<Notification>> getNotificationsByChatId( long chatId )
    {
        // Same wrapper shape as in getAllNotifications; only the log message differs.
        final class ChatNotificationsErrorAction extends Lambda implements Function1
        {
            ChatNotificationsErrorAction()
            {
                super( 1 );
            }

            public final void onError( Throwable it )
            {
                lanletiaFileLogger.error( "Ошибка получения списка уведомлений из БД", it );
            }

            public Object invoke( Object p1 )
            {
                this.onError( (Throwable) p1 );
                return Unit.INSTANCE;
            }
        }

        Function1 errorAction = new ChatNotificationsErrorAction();
        Single var10000 = this.notificationsDao.getNotificationsForUser( chatId ).doOnError( ( v ) -> { NotificationsRepositoryImpl.invokeChatNotificationsError( errorAction, v ); } );
        Intrinsics.checkNotNullExpressionValue( var10000, "override fun getNotifica\u2026\u043b\u0435\u043d\u0438\u0439 \u0438\u0437 \u0411\u0414\", it) }\n    }" );
        return var10000;
    }

    /**
     * Reads through the DAO's default-argument helper: the null String together with mask 1 makes
     * the query use its own default for that first parameter instead of a value chosen here.
     * Errors are logged and passed on.
     */
    @NotNull
    public Single<List<Notification>> getUnansweredNotifications()
    {
        final class UnansweredNotificationsErrorAction extends Lambda implements Function1
        {
            UnansweredNotificationsErrorAction()
            {
                super( 1 );
            }

            public final void onError( Throwable it )
            {
                ObjectNamesKt.simpleClassName( NotificationsRepositoryImpl.this );
                lanletiaFileLogger.error( "Ошибка получения неотвеченных уведомлений из БД", it );
            }

            public Object invoke( Object p1 )
            {
                this.onError( (Throwable) p1 );
                return Unit.INSTANCE;
            }
        }

        Function1 errorAction = new UnansweredNotificationsErrorAction();
        // Выборка всех уведомлений, на которые не отправлен ответ.
        Single var10000 = NotificationsDao.DefaultImpls.getNoAnsweredConfirmNotification$default( this.notificationsDao, (String) null, 1, (Object) null )
            .doOnError( ( v ) -> { NotificationsRepositoryImpl.invokeUnansweredError( errorAction, v ); } );
        Intrinsics.checkNotNullExpressionValue( var10000, "override fun getNoAnswer\u2026)\n                }\n    }" );

        return var10000;
    }

    /**
     * The DAO's observeNotification result is typed as Single, so a subscriber receives one
     * notification or one error, and the error is logged before it arrives.
     */
    @NotNull
    public Single<Notification> getNotification( long notificationId )
    {
        final class DbNotificationErrorAction extends Lambda implements Function1
        {
            DbNotificationErrorAction()
            {
                super( 1 );
            }

            public final void onError( Throwable it )
            {
                ObjectNamesKt.simpleClassName( NotificationsRepositoryImpl.this );
                lanletiaFileLogger.error( "Ошибка получения уведомления из БД", it );
            }

            public Object invoke( Object p1 )
            {
                this.onError( (Throwable) p1 );
                return Unit.INSTANCE;
            }
        }

        Function1 errorAction = new DbNotificationErrorAction();
        Single var10000 = this.notificationsDao.observeNotification( notificationId ).doOnError( ( v ) -> { NotificationsRepositoryImpl.invokeDbNotificationError( errorAction, v ); } );
        Intrinsics.checkNotNullExpressionValue( var10000, "override fun getNotifica\u2026)\n                }\n    }" );
        return var10000;
    }

    /**
     * The argument is checked for null, then persistence is handed to the data source rather than
     * the DAO.
     */
    public void saveNotification( @NotNull Notification notification )
    {
        Intrinsics.checkNotNullParameter( notification, "notification" );
        this.notificationsDbDs.save( notification );
    }

    /**
     * Blocks the calling thread until the DAO Single for this id resolves. If it errors,
     * blockingGet rethrows and nothing is resent. Otherwise the loaded row is handed to the data
     * source's resend.
     */
    public void resendNotification( long notificationId )
    {
        Notification notification = (Notification) this.notificationsDao.observeNotification( notificationId ).blockingGet();
        NotificationsDbDataSource var3 = this.notificationsDbDs;
        Intrinsics.checkNotNullExpressionValue( notification, "notification" );
        var3.resend( notification );
    }

    /**
     * Deletes through the data source by id, not through the DAO.
     */
    public void deleteLocalNotification( long notificationId )
    {
        this.notificationsDbDs.deleteById( notificationId );
    }

    /**
     * Fetches details from the server with getDocumentDetails; uid may be null and is forwarded
     * unchanged. Hooks are chained in the order subscribe, success, error. An exception thrown
     * inside an earlier hook is signalled downstream as an error, so it also reaches the error
     * logger.
     */
    @NotNull
    public Single<NotificationInfo> getNotificationInfo( long senderId, @Nullable Long uid, @NotNull String signedMessageToken )
    {
        Intrinsics.checkNotNullParameter( signedMessageToken, "signedMessageToken" );

        // Writes a debug line each time the request is subscribed to; the Disposable itself is not
        // used.
        final class NotificationSubscribeAction extends Lambda implements Function1
        {
            NotificationSubscribeAction()
            {
                super( 1 );
            }

            public final void onSubscribe( Disposable it )
            {
                lanletiaFileLogger.debug( "getNotification - OnSubscribe" );
            }

            public Object invoke( Object p1 )
            {
                this.onSubscribe( (Disposable) p1 );
                return Unit.INSTANCE;
            }
        }

        Function1 subscribeAction = new NotificationSubscribeAction();
        // The request is not sent here; getDocumentDetails only builds the Single, and
        // doOnSubscribe fires when a caller subscribes.
        Single var10000 = this.notificationsNetworkDs.getDocumentDetails( senderId, uid, signedMessageToken ).doOnSubscribe( ( v ) -> { NotificationsRepositoryImpl.invokeNotificationSubscribe( subscribeAction, v ); } );

        // Runs on a successful response and writes a fixed debug line.
        final class NotificationSuccessAction extends Lambda implements Function1
        {
            NotificationSuccessAction()
            {
                super( 1 );
            }

            public final void onSuccess( NotificationInfo it )
            {
                ObjectNamesKt.simpleClassName( NotificationsRepositoryImpl.this );
                String msg = "Запрос получения уведомления " + it.getNotificationId() + " успешно выполнен";
                lanletiaFileLogger.debug( "getNotification - OnSuccess" );
            }

            public Object invoke( Object p1 )
            {
                this.onSuccess( (NotificationInfo) p1 );
                return Unit.INSTANCE;
            }
        }

        Function1 successAction = new NotificationSuccessAction();
        // Reassigning var10000 keeps one chain: each doOn* returns a new Single that wraps the
        // previous one, so the value returned at the end carries all three hooks.
        var10000 = var10000.doOnSuccess( ( v ) -> { NotificationsRepositoryImpl.invokeNotificationSuccess( successAction, v ); } );

        // Logs a failed server fetch with its throwable; the subscriber still receives the error
        // afterwards.
        final class NotificationErrorAction extends Lambda implements Function1
        {
            NotificationErrorAction()
            {
                super( 1 );
            }

            public final void onError( Throwable it )
            {
                ObjectNamesKt.simpleClassName( NotificationsRepositoryImpl.this );
                String err = "Ошибка запроса получения уведомления " + uid;
                lanletiaFileLogger.error( "Ошибка получения уведомления с сервера", it );
            }

            public Object invoke( Object p1 )
            {
                this.onError( (Throwable) p1 );
                return Unit.INSTANCE;
            }
        }

        Function1 errorAction = new NotificationErrorAction();
        var10000 = var10000.doOnError( ( v ) -> { NotificationsRepositoryImpl.invokeNotificationError( errorAction, v ); } );
        Intrinsics.checkNotNullExpressionValue( var10000, "override fun getNotifica\u2026)\n                }\n    }" );
        return var10000;
    }

    /**
     * Confirmation is sent through DocumentApi.deleteDocument with the sender id, the nullable uid
     * and the signature. Completion is logged by the static notifyConfirmSuccess, which needs this
     * instance passed in explicitly because a static method has no enclosing instance.
     */
    @NotNull
    public Completable confirmNotification( long senderId, @Nullable Long uid, @NotNull String sign )
    {
        Intrinsics.checkNotNullParameter( sign, "sign" );

        final class ConfirmSubscribeAction extends Lambda implements Function1
        {
            ConfirmSubscribeAction()
            {
                super( 1 );
            }

            public final void onSubscribe( Disposable it )
            {
                lanletiaFileLogger.debug( "confirmNotification - OnSubscribe" );
            }

            public Object invoke( Object p1 )
            {
                this.onSubscribe( (Disposable) p1 );
                return Unit.INSTANCE;
            }
        }

        Function1 subscribeAction = new ConfirmSubscribeAction();
        // Captured by the doOnComplete lambda and handed to the static helper as its instance.
        NotificationsRepositoryImpl self = this;
        Completable var10000 = this.notificationsNetworkDs.deleteDocument( senderId, uid, sign )
            .doOnSubscribe( ( v ) -> { NotificationsRepositoryImpl.invokeConfirmSubscribe( subscribeAction, v ); } )
            .doOnComplete( () -> { NotificationsRepositoryImpl.notifyConfirmSuccess( self, uid ); } );

        // Logs a failed confirmation; the Completable still terminates with the same error for the
        // subscriber.
        final class ConfirmErrorAction extends Lambda implements Function1
        {
            ConfirmErrorAction()
            {
                super( 1 );
            }

            public final void onError( Throwable it )
            {
                ObjectNamesKt.simpleClassName( NotificationsRepositoryImpl.this );
                String err = "Ошибка запроса подтверждения уведомления " + uid;
                lanletiaFileLogger.error( "Ошибка подтверждения уведомления", it );
            }

            public Object invoke( Object p1 )
            {
                this.onError( (Throwable) p1 );
                return Unit.INSTANCE;
            }
        }

        Function1 errorAction = new ConfirmErrorAction();
        var10000 = var10000.doOnError( ( v ) -> { NotificationsRepositoryImpl.invokeConfirmError( errorAction, v ); } );
        Intrinsics.checkNotNullExpressionValue( var10000, "override fun confirmNoti\u2026)\n                }\n    }" );
        return var10000;
    }

    /**
     * Asks DocumentApi.getNames for the begin to end range with the given signature and returns
     * the server's map of Long keys to String values. Subscription, success and failure are each
     * logged.
     */
    @NotNull
    public Single<HashMap<Long, String>> getBadNotifications( long begin, long end, @NotNull String sign )
    {
        Intrinsics.checkNotNullParameter( sign, "sign" );

        final class BadNotificationsSubscribeAction extends Lambda implements Function1
        {
            BadNotificationsSubscribeAction()
            {
                super( 1 );
            }

            public final void onSubscribe( Disposable it )
            {
                ObjectNamesKt.simpleClassName( NotificationsRepositoryImpl.this );
                lanletiaFileLogger.debug( "getBadNotifications - OnSubscribe" );
            }

            public Object invoke( Object p1 )
            {
                this.onSubscribe( (Disposable) p1 );
                return Unit.INSTANCE;
            }
        }

        Function1 subscribeAction = new BadNotificationsSubscribeAction();
        Single var10000 = this.notificationsNetworkDs.getNames( begin, end, sign ).doOnSubscribe( ( v ) -> { NotificationsRepositoryImpl.invokeBadSubscribe( subscribeAction, v ); } );

        final class BadNotificationsSuccessAction extends Lambda implements Function1
        {
            BadNotificationsSuccessAction()
            {
                super( 1 );
            }

            /**
             * The map only triggers a debug line; its contents are not logged.
             */
            public final void onSuccess( HashMap it )
            {
                ObjectNamesKt.simpleClassName( NotificationsRepositoryImpl.this );
                lanletiaFileLogger.debug( "getBadNotifications - OnSuccess" );
            }

            public Object invoke( Object p1 )
            {
                this.onSuccess( (HashMap) p1 );
                return Unit.INSTANCE;
            }
        }

        Function1 successAction = new BadNotificationsSuccessAction();
        // As in getNotificationInfo, the success hook sits before the error hook, so a throw
        // inside it is logged as an error too.
        var10000 = var10000.doOnSuccess( ( v ) -> { NotificationsRepositoryImpl.invokeBadSuccess( successAction, v ); } );

        final class BadNotificationsErrorAction extends Lambda implements Function1
        {
            BadNotificationsErrorAction()
            {
                super( 1 );
            }

            public final void onError( Throwable it )
            {
                ObjectNamesKt.simpleClassName( NotificationsRepositoryImpl.this );
                lanletiaFileLogger.error( "Ошибка получения списка неполученных уведомлений", it );
            }

            public Object invoke( Object p1 )
            {
                this.onError( (Throwable) p1 );
                return Unit.INSTANCE;
            }
        }

        Function1 errorAction = new BadNotificationsErrorAction();
        var10000 = var10000.doOnError( ( v ) -> { NotificationsRepositoryImpl.invokeBadError( errorAction, v ); } );
        Intrinsics.checkNotNullExpressionValue( var10000, "override fun getBadNotif\u2026)\n                }\n    }" );
        return var10000;
    }

    /**
     * The only server call here without logging hooks: it returns DocumentApi.updateDocument's
     * Completable directly, so failures are seen only by the subscriber.
     */
    @NotNull
    public Completable rejectNotification( long senderId, long uid, long rejectionReason, @NotNull String reason, @NotNull String sign )
    {
        Intrinsics.checkNotNullParameter( reason, "reason" );
        Intrinsics.checkNotNullParameter( sign, "sign" );
        return this.notificationsNetworkDs.updateDocument( senderId, uid, rejectionReason, reason, sign );
    }

    /**
     * Posts the reply through createDocument for the given chat. Completion is logged through
     * notifyReplySent with the captured instance, and errors through ReplyErrorAction.
     */
    @NotNull
    public Completable sendReply( long chatId, @NotNull NotificationReply reply )
    {
        Intrinsics.checkNotNullParameter( reply, "reply" );

        final class ReplySubscribeAction extends Lambda implements Function1
        {
            ReplySubscribeAction()
            {
                super( 1 );
            }

            public final void onSubscribe( Disposable it )
            {
                ObjectNamesKt.simpleClassName( NotificationsRepositoryImpl.this );
                lanletiaFileLogger.debug( "sendConfirm - OnSubscribe" );
            }

            public Object invoke( Object p1 )
            {
                this.onSubscribe( (Disposable) p1 );
                return Unit.INSTANCE;
            }
        }

        Function1 subscribeAction = new ReplySubscribeAction();
        NotificationsRepositoryImpl self = this;
        // Hook order is subscribe, then complete; the error hook is appended after them, so it
        // also sees a throw from either of those two.
        Completable var10000 = this.notificationsNetworkDs.createDocument( chatId, reply )
            .doOnSubscribe( ( v ) -> { NotificationsRepositoryImpl.invokeReplySubscribe( subscribeAction, v ); } )
            .doOnComplete( () -> { NotificationsRepositoryImpl.notifyReplySent( self ); } );

        final class ReplyErrorAction extends Lambda implements Function1
        {
            ReplyErrorAction()
            {
                super( 1 );
            }

            public final void onError( Throwable it )
            {
                ObjectNamesKt.simpleClassName( NotificationsRepositoryImpl.this );
                lanletiaFileLogger.error( "Ошибка отправки ответа сообщения на сервера", it );
            }

            public Object invoke( Object p1 )
            {
                this.onError( (Throwable) p1 );
                return Unit.INSTANCE;
            }
        }

        Function1 errorAction = new ReplyErrorAction();
        var10000 = var10000.doOnError( ( v ) -> { NotificationsRepositoryImpl.invokeReplyError( errorAction, v ); } );
        Intrinsics.checkNotNullExpressionValue( var10000, "override fun replyNotifi\u2026)\n                }\n    }" );
        return var10000;
    }

    /**
     * Each invoke* helper adapts a Function1 to an RxJava callback: it rejects a null function,
     * then calls invoke and discards the Unit it returns.
     */
    private static final void invokeBadSubscribe( Function1 var0, Object var1 )
    {
        Intrinsics.checkNotNullParameter( var0, (String) "$tmp0" );
        var0.invoke( var1 );
    }

    private static final void invokeBadSuccess( Function1 var0, Object var1 )
    {
        Intrinsics.checkNotNullParameter( var0, (String) "$tmp0" );
        var0.invoke( var1 );
    }

    private static final void invokeBadError( Function1 var0, Object var1 )
    {
        Intrinsics.checkNotNullParameter( var0, (String) "$tmp0" );
        var0.invoke( var1 );
    }

    /**
     * This helper and the next two serve getNotificationInfo's subscribe, success and error hooks.
     */
    private static final void invokeNotificationSubscribe( Function1 var0, Object var1 )
    {
        Intrinsics.checkNotNullParameter( var0, (String) "$tmp0" );
        var0.invoke( var1 );
    }

    private static final void invokeNotificationSuccess( Function1 var0, Object var1 )
    {
        Intrinsics.checkNotNullParameter( var0, (String) "$tmp0" );
        var0.invoke( var1 );
    }

    private static final void invokeNotificationError( Function1 var0, Object var1 )
    {
        Intrinsics.checkNotNullParameter( var0, (String) "$tmp0" );
        var0.invoke( var1 );
    }

    /**
     * This helper and the next two serve the error hooks of the local reads: unanswered, by chat
     * and all notifications.
     */
    private static final void invokeUnansweredError( Function1 var0, Object var1 )
    {
        Intrinsics.checkNotNullParameter( var0, (String) "$tmp0" );
        var0.invoke( var1 );
    }

    private static final void invokeChatNotificationsError( Function1 var0, Object var1 )
    {
        Intrinsics.checkNotNullParameter( var0, (String) "$tmp0" );
        var0.invoke( var1 );
    }

    private static final void invokeAllNotificationsError( Function1 var0, Object var1 )
    {
        Intrinsics.checkNotNullParameter( var0, (String) "$tmp0" );
        var0.invoke( var1 );
    }

    /**
     * Error hook adapter for getNotification.
     */
    private static final void invokeDbNotificationError( Function1 var0, Object var1 )
    {
        Intrinsics.checkNotNullParameter( var0, (String) "$tmp0" );
        var0.invoke( var1 );
    }

    private static final void invokeConfirmSubscribe( Function1 var0, Object var1 )
    {
        Intrinsics.checkNotNullParameter( var0, (String) "$tmp0" );
        var0.invoke( var1 );
    }

    /**
     * Called from doOnComplete in confirmNotification, where uid may be null; it writes a fixed
     * debug line.
     */
    private static final void notifyConfirmSuccess( NotificationsRepositoryImpl this$0, Long uid )
    {
        ObjectNamesKt.simpleClassName( this$0 );
        String msg = "Запрос подтверждения уведомления " + uid + " успешно выполнен";
        this$0.lanletiaFileLogger.debug( "confirmNotification - OnSuccess" );
    }

    private static final void invokeConfirmError( Function1 var0, Object var1 )
    {
        Intrinsics.checkNotNullParameter( var0, (String) "$tmp0" );
        var0.invoke( var1 );
    }

    private static final void invokeReplySubscribe( Function1 var0, Object var1 )
    {
        Intrinsics.checkNotNullParameter( var0, (String) "$tmp0" );
        var0.invoke( var1 );
    }

    /**
     * Completion hook of sendReply; writes a fixed debug line.
     */
    private static final void notifyReplySent( NotificationsRepositoryImpl this$0 )
    {
        ObjectNamesKt.simpleClassName( this$0 );
        this$0.lanletiaFileLogger.debug( "sendConfirm - doOnComplete" );
    }

    private static final void invokeReplyError( Function1 var0, Object var1 )
    {
        Intrinsics.checkNotNullParameter( var0, (String) "$tmp0" );
        var0.invoke( var1 );
    }
}
