package app.push2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the user left a notification channel of the app on in the system settings. A channel that was not
 * created yet counts as on: it is created, on, with the first notification (NotificationChannels).
 */
public final class PushChannelChecker {

    private PushChannelChecker() {
    }

    public static boolean isChannelEnabled(Context context, ChannelType channel) {
        NotificationChannel created = NotificationManagerCompat.from(context).getNotificationChannel(channel.getId());
        return created == null || created.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }
}
