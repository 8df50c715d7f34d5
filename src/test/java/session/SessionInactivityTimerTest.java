package session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.player.MediaPlayerControl;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The session inactivity timer as BaseActivity and MainInteractor drive it: armed with the bank's timeout, held
 * back by each user interaction, and ending the session once the user stays away for the whole timeout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionInactivityTimerTest {

    @Test
    public void inactivityForTheWholeTimeoutEndsTheSessionOnce() {
        AtomicInteger ended = new AtomicInteger();
        MediaPlayerControl timer = new SessionInactivityTimer(ended::incrementAndGet);

        timer.seekTo(15);
        assertTrue(timer.isPlaying());
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        timer.pause(); // a touch
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        assertEquals(0, ended.get());

        ShadowLooper.idleMainLooper(6, TimeUnit.MINUTES);
        assertEquals(1, ended.get());
        assertFalse(timer.isPlaying());
        timer.start(); // a screen resumes after the end: nothing restarts
        ShadowLooper.idleMainLooper(20, TimeUnit.MINUTES);
        assertEquals(1, ended.get());
    }

    @Test
    public void cancelledTimerNeverEndsTheSession() {
        AtomicInteger ended = new AtomicInteger();
        MediaPlayerControl timer = new SessionInactivityTimer(ended::incrementAndGet);

        timer.seekTo(1);
        timer.cancel(); // logout
        timer.pause();
        ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES);
        assertEquals(0, ended.get());
        assertFalse(timer.isPlaying());
    }
}
