package app.notifications;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.melrinia.mobile.lanletia.api.model.NotificationInfo;
import com.melrinia.mobile.lanletia.api.model.Sender;
import com.melrinia.mobile.lanletia.db.entity.Notification;

import com.melrinia.mobile.lanletia.db.internal.NotificationDb;

import datasource.NotificationsDbDataSource;
import datasource.SenderDbDataSource;

import io.reactivex.Single;

import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A messenger push is stored on the device: the notification always (keyed by the message id the push
 * carried, listed in its sender's chat), the sender only the first time it is seen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SenderRepositoryImplTest {

    @Test
    public void storesTheNotificationAlwaysAndTheSenderOnce() {
        NotificationDb db = NotificationDb.Companion.getInstance(RuntimeEnvironment.getApplication());
        SenderRepositoryImpl repository = new SenderRepositoryImpl(new NotificationsDbDataSource(db.notificationsDao()),
                id -> Single.just(new Sender(7L, "Bank", "B", "", "")),
                new SenderDbDataSource(db.senderDao()), db.senderDao());

        repository.saveSenderNotification(new Sender(7L, "Bank", "B", "logo", "#fff"), info(101L, "first"), "push-1");
        repository.saveSenderNotification(new Sender(7L, "Renamed", "R", "", ""), info(102L, "second"), "push-2");

        assertEquals("Bank", repository.getSender(7L).blockingGet().getName());
        List<Notification> chat = db.notificationsDao().getNotificationsForUser(7L).blockingGet();
        assertEquals(2, chat.size());
        assertEquals(102L, chat.get(0).getId());  // newest first
        assertEquals("second", chat.get(0).getMessage());
        assertEquals("push-2", chat.get(0).getPushId());
    }

    private static NotificationInfo info(long messageId, String text) {
        return new NotificationInfo(1L, 7L, "Title", "text/plain", null, messageId, text, 1_700_000_000_000L + messageId,
                false);
    }
}
