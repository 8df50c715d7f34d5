package push;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import app.push2.ChannelType;
import app.push2.NotificationChannels;
import app.resources.ColorRes;

import com.melrinia.mobile.presentation.feature.splash.SplashActivity;

/**
 * Shows a push as a system notification on its channel; tapping it opens the app from its start.
 * One notification a channel: a newer push replaces the one shown.
 */
public final class PushNotifier {
    public static final PushNotifier INSTANCE = new PushNotifier();

    private PushNotifier() {
    }

    public final void show(Context context, String title, String text, ChannelType channel) {
        NotificationChannels.create(context);
        Intent intent = new Intent(context, SplashActivity.class).setAction(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel.getId())
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setSmallIcon(ColorRes.ic_notification_lanletia)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(channel.ordinal() + 1, builder.build());
    }
}
