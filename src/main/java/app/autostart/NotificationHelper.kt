/*
 * Builds and posts push notifications for messages from a sender, placing new text above any text
 * already shown under that sender's id. showNotification broadcasts a counter update, ensures the
 * channels exist and formats the body by MIME type: JSON through ResultParser and TableFormatter,
 * PNG as a Base64-decoded bitmap. It then checks activity state and the pin policy to decide
 * whether to post, open a confirmation screen or only broadcast. Every post goes through
 * notifyIfNeeded, which filters on the visibility state, and the NotificationManager is cached on
 * first use.
 */
package app.autostart

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.resources.ColorRes
import app.resources.Defaults
import app.resources.ResourceIds2
import app.push2.ChannelType
import app.push2.NotificationChannels
import codec.Codec
import app.security.SecurityPolicy
import app.table.TableFormatter
import app.log.ErrorLogger
import app.util.ActivityResultHelper.tag
import autostart.PushSettings
import com.melrinia.mobile.App
import com.melrinia.mobile.presentation.feature.authorization.pin.enter.PinEnterActivity
import com.melrinia.mobile.presentation.feature.notification.lanletia.view.OpenApplicationVskActivity
import com.melrinia.mobile.presentation.feature.notification.lanletia.view.confirm.ConfirmNotificationVskActivity
import com.melrinia.mobile.presentation.feature.splash.SplashActivity

object NotificationHelper {

    /**
     * Filled on first use from the application context, so the cached manager is not tied to the
     * caller's context.
     */
    private var notificationManager: NotificationManager? = null

    private fun getNotificationManager(context: Context): NotificationManager {
        if (notificationManager == null) {
            notificationManager = context.applicationContext.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
        }
        return notificationManager!!
    }

    /**
     * activeNotifications lists only notifications this app has posted that are still showing.
     */
    private fun hasNotification(context: Context, id: Int): Boolean =
        getNotificationManager(context).activeNotifications.any { it.id == id }

    private fun getNotificationText(context: Context, id: Int): String? =
        getNotificationManager(context).activeNotifications.firstOrNull { it.id == id }
            ?.notification?.extras?.getString(Notification.EXTRA_TEXT)

    private fun notifyIfNeeded(context: Context, id: Int, state: Int, notificationBuilder: NotificationCompat.Builder) {
        // States 0 and 3 suppress posting; the default visibility of -100 passes this check.
        if (state != 0 && state != 3) {
            getNotificationManager(context).notify(id, notificationBuilder.build())
        }
    }

    fun cancelNotification(context: Context, id: Int) {
        // Cancels only when a notification with that id is still showing.
        if (hasNotification(context, id)) {
            getNotificationManager(context).cancel(id)
        }
    }

    fun isGmsInstalled(context: Context): Boolean =
        runCatching { context.packageManager.getPackageInfo("com.google.android.gms", 0).versionCode > 0 }
            .getOrDefault(false)

    fun areNotificationsEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun sendCounterUpdateBroadcast(context: Context) {
        Intent().also { intent ->
            intent.action = "ACTION_UPDATE_NOT_ANSWERED_NOTIFICATIONS_COUNTER_FOR_INDICATOR"
            context.sendBroadcast(intent)
        }
    }

    fun showNotification(
        senderId: Long,
        context: Context,
        message: String?,
        title: String?,
        mimeType: String,
        id: Long = 0,
        visibility: Int = -100
    ) {
        sendCounterUpdateBroadcast(context)
        NotificationChannels.create(context)
        val messageText = MessageFormatter.toSpanned(message.orEmpty(), mimeType)

        // The sender's notification slot is senderId.toInt(), so only the low 32 bits of the id
        // count.
        val previousText = getNotificationText(context, senderId.toInt())
        // New text goes above the old, e.g. previous "A" and new "B" give "B\nA".
        val text: CharSequence = if (previousText.isNullOrEmpty().not()) {
            TextUtils.concat(messageText.toString(), "\n", previousText)
        } else {
            messageText.toString()
        }
        var formattedMessage = text

        if (mimeType == "application/json") {
            val result = ResultParser.INSTANCE.parseResult(message.orEmpty(), mimeType)
            val jsonTitle = result.content.header
            val body = result.content.body
            val formattedBody = TableFormatter.format(body)

            val jsonMessage: List<CharSequence> =
                listOf(jsonTitle, "\n", "\n", formattedBody)

            formattedMessage = TextUtils.concat(*jsonMessage.toTypedArray())
        }

        // This BigTextStyle is replaced below when the message is an image.
        val builder = NotificationCompat.Builder(context, ChannelType.MAIN.id)
                .setContentTitle(title)
                .setStyle(NotificationCompat.BigTextStyle().bigText(formattedMessage))


        // For image/png the message body is Base64 image data; the shown text becomes the
        // notification_image_text resource.
        if (mimeType == "image/png") {
            formattedMessage = context.getString(ResourceIds2.notification_image_text)
            val bitmap = BitmapDecoder.decodeToBitmap(Codec.BASE64.decode(messageText.toString()))
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
        }

        val intent = Intent(context, OpenApplicationVskActivity::class.java)
            .setAction(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .putExtra("senderId", senderId)
            .putExtra("id", id)
            .putExtra("mimeType", mimeType)

        builder.setContentText(formattedMessage)
            .setSmallIcon(ColorRes.ic_notification_lanletia)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setAutoCancel(true)
            .setSubText(title)
            .setOnlyAlertOnce(true)
            .setColor(ContextCompat.getColor(context, Defaults.notification_background_color))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(PendingIntent.getActivity(context, senderId.toInt(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))

        val isVskPushEnabled = PushSettings(context).isVskPushEnabled

        val notificationId: Int = senderId.toInt()

        // JSON messages post under the fixed id 10001. If the confirmation screen is active, only
        // the counter broadcast is sent. Without a pin requirement, the notification is posted
        // only when push is enabled, after restarting the app if the splash screen is active. With
        // a pin requirement, the confirmation screen opens unless the pin screen is active and
        // push is enabled, in which case the notification is posted.
        if (mimeType == "application/json") {
            if (!ConfirmNotificationVskActivity.isActive()) {
                if (!SecurityPolicy.isPinRequired()) {
                    // пуши отключены - остановка
                    if (isVskPushEnabled) {
                        if (SplashActivity.isActive()) {
                            App.instance().restart()
                        }
                        notifyIfNeeded(
                            context,
                            10001, visibility,
                            builder
                        )
                    }
                } else if (!PinEnterActivity.isActive() || !isVskPushEnabled) {
                    val notificationIntent = Intent(context, ConfirmNotificationVskActivity::class.java)
                    // NEW_TASK is required to start an activity from a non-activity context.
                    notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(notificationIntent)
                } else {
                    notifyIfNeeded(
                        context,
                        10001, visibility,
                        builder
                    )
                }
            } else {
                Intent().also { intent ->
                    intent.action = "ACTION_UPDATE_NOT_ANSWERED_NOTIFICATIONS_COUNTER"
                    context.sendBroadcast(intent)
                }
            }
        } else {
            // Other types post under the sender's slot, and only when push is enabled.
            if (isVskPushEnabled) {
                notifyIfNeeded(context, notificationId, visibility, builder)
            }
        }

        // Logged on every call, whether or not a notification was posted.
        ErrorLogger.INSTANCE.log(
            tag(this),
            "Отображение уведомления весточки: senderId=$senderId, senderName=$title"
        )
    }
}
