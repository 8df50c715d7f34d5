/*
 * Handles an incoming push. It runs the send-push use case with the message and push ids through
 * ioToMain, then broadcasts the new message's id and may post a system notification for its
 * sender. The subscription is handed to fireAndForget and kept nowhere else in this class, so no
 * lifecycle here cancels it. Failures are always logged; when showError is set, they are also
 * reported with a generic notification.
 */
package app.notification.presenter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.autostart.NotificationHelper;

import app.autostart.PrefsHelper;

import app.network.BillingApiHolder;

import app.lanrilix.SendPushUseCase;

import app.resources.ResourceIds;

import app.rx.ext.SingleSchedulersKt;

import com.melrinia.mobile.lanletia.api.model.NotificationInfo;

import io.reactivex.disposables.Disposable;

import extensions.CommonExtKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.melrinia.mobile.lanletia.db.entity.Sender;

import io.reactivex.Single;

import kotlin.Pair;

import kotlin.Unit;

public final class PushNotificationHandler {
    /**
     * The intent carries the message id under the extra "id", so receivers registered for this
     * action learn which message arrived.
     */
    private final Intent buildPushIntent(final NotificationInfo info) {
        return new Intent("com.melrinia.mobile.presentation.feature.notification.lanletia.firebase.PushProcessingIntentService.NEW_NOTIFICATION")
                .putExtra("id", info.getMessageId());
    }

    public final void handlePush(final Context context, final long messageId, final String pushId,
                                 final boolean showError) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pushId, "pushId");

        final Single<Pair<Sender, NotificationInfo>> source = SingleSchedulersKt.ioToMain(
                BillingApiHolder.INSTANCE.getApi().getPushComponent().getSendPushUseCase()
                        .execute(new SendPushUseCase.PushParams(messageId, pushId)));

        Function1<Pair<? extends Sender, ? extends NotificationInfo>, Unit> broadcastHandler
                = new Function1<Pair<? extends Sender, ? extends NotificationInfo>, Unit>() {
            @Override
            public Unit invoke(final Pair<? extends Sender, ? extends NotificationInfo> p) {
                handleBroadcast(p);

                return Unit.INSTANCE;
            }

            private void handleBroadcast(final Pair<? extends Sender, ? extends NotificationInfo> result) {
                final Sender sender = result.component1();
                final NotificationInfo info = result.component2();

                // The broadcast goes out for every successful result, before the check that
                // decides on a system notification and whatever that check decides.
                context.sendBroadcast(buildPushIntent(info));

                // The last active sender id defaults to 0 when none is stored.
                final long lastSenderId = PrefsHelper.getLongPref(context, "ACTIVE_SENDER_KEY", 0L);

                // A notification is posted only for sender id 0, and then only if the content is
                // JSON or the stored active sender id is not 0. Example: stored 0 with text/plain
                // posts nothing, while stored 7 with text/plain, or stored 0 with
                // application/json, posts one.
                if (sender.getId() == 0L && (
                    Intrinsics.areEqual(info.getContentType(), "application/json")
                    || lastSenderId != sender.getId()
                )) {
                    NotificationHelper.INSTANCE.showNotification(sender.getId(), context, info.getText(),
                            sender.getName(), info.getContentType(), info.getMessageId(),
                            sender.getNotificationCount());
                }
            }
        };
        Function1<Throwable, Unit> errorHandler = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(final Throwable e) {
                logError(e);

                // Without showError the failure is only logged.
                if (!showError) {
                    return Unit.INSTANCE;
                }

                // The message id and the notification count take their default values (0, -100).
                NotificationHelper.INSTANCE.showNotification(-1L, context,
                        context.getString(ResourceIds.notification__new_message),
                        context.getString(ResourceIds.notification__error_while_message_parsing),
                        "text/plain", 0L, -100);

                return Unit.INSTANCE;
            }

            private void logError(final Throwable e) {
                CommonExtKt.logTag(PushNotificationHandler.this);
                // The message is assembled and written to the error log with the exception.
                Log.e(PushNotificationHandler.class.getSimpleName(), new StringBuilder()
                        .append("Ошибка обработки полученного push-сообщения [pushId=")
                        .append(pushId).append(", messageId=").append(messageId).append("]")
                        .toString(), e);
            }
        };

        final Disposable subscription = source.subscribe((o) -> broadcastHandler.invoke(o),
                (o) -> errorHandler.invoke(o));

        CommonExtKt.fireAndForget(subscription);
    }
}
