package app.util;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function0;

/**
 * Runs an action on the main thread after a delay.
 */
public final class DelayedRunner {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private DelayedRunner() {
    }

    public static void runDelayed(long delayMillis, Function0<?> action) {
        HANDLER.postDelayed(action::invoke, delayMillis);
    }

    /** Kotlin default-argument form: bit 1 of mask makes the delay 0. */
    public static void runDelayed$default(long delayMillis, Function0<?> action, int mask, Object marker) {
        runDelayed((mask & 1) != 0 ? 0L : delayMillis, action);
    }
}
