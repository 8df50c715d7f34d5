package session;

import android.os.Handler;
import android.os.Looper;

import app.player.MediaPlayerControl;

import java.util.concurrent.TimeUnit;

/**
 * The session inactivity timer: one for the app, held by BaseActivity (the sessionInactivityTimer field),
 * MainInteractor and SessionCleaner under its contract MediaPlayerControl. seekTo arms it with the timeout that
 * the bank sets (MOBILE_BANKING.WORK_SESSION.INACTIVITY_TIMEOUT, in minutes); each user interaction (pause) and
 * each return to a screen (start) lets the countdown begin again; cancel disarms it. When the countdown runs
 * out, the session ends through onSessionEnd (the app hands in the session manager's logout).
 */
public final class SessionInactivityTimer implements MediaPlayerControl {
    private final Runnable onSessionEnd;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable expire = this::expire;
    private long timeoutMillis;
    private boolean armed;

    public SessionInactivityTimer(Runnable onSessionEnd) {
        this.onSessionEnd = onSessionEnd;
    }

    /** Arms the timer with a timeout in minutes and starts the countdown. */
    @Override
    public void seekTo(long timeoutMinutes) {
        timeoutMillis = TimeUnit.MINUTES.toMillis(timeoutMinutes);
        armed = true;
        restart();
    }

    /** True while armed: from seekTo until cancel or the end of the session. */
    @Override
    public boolean isPlaying() {
        return armed;
    }

    /** A screen came back: the countdown begins again. */
    @Override
    public void start() {
        if (armed) {
            restart();
        }
    }

    /** The user touched the screen: the countdown is held back and begins again. */
    @Override
    public void pause() {
        if (armed) {
            restart();
        }
    }

    @Override
    public void cancel() {
        armed = false;
        handler.removeCallbacks(expire);
    }

    private void restart() {
        handler.removeCallbacks(expire);
        handler.postDelayed(expire, timeoutMillis);
    }

    private void expire() {
        armed = false;
        onSessionEnd.run();
    }
}
