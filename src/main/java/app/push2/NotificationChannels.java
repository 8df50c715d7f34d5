package app.push2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Creates the app's notification channels (ChannelType), each under its name; creating one that exists changes
 * nothing the user set.
 */
public final class NotificationChannels {

    private NotificationChannels() {
    }

    public static void create(Context context) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        for (ChannelType type : ChannelType.values()) {
            int importance = type == ChannelType.MAIN ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT;
            manager.createNotificationChannel(new NotificationChannel(type.getId(), context.getString(type.getNameResId()), importance));
        }
    }
}
