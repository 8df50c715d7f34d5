package app.notifications2;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.melrinia.mobile.lanletia.db.entity.Entity;
import com.melrinia.mobile.lanletia.db.entity.Notification;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The messenger chat list: newest first, one date header for each day's messages; removing a day's
 * only message takes its header away too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationAdapterTest {

    @Test
    public void groupsMessagesUnderTheirDayNewestFirst() {
        NotificationAdapter adapter = new NotificationAdapter();
        adapter.setData(Arrays.<Entity>asList(message(1L, 14, 10), message(2L, 15, 9), message(3L, 15, 18)), true);

        assertEquals(5, adapter.getItemCount());
        assertEquals(3L, ((Notification) adapter.getLastItem()).getId());

        adapter.removeById(1L);

        assertEquals(3, adapter.getItemCount());
    }

    private static Notification message(long id, int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2026, Calendar.DECEMBER, day, hour, 0, 0);
        return new Notification(id, 0L, null, "text " + id, "text/plain", null, calendar.getTimeInMillis(), "push", false);
    }
}
