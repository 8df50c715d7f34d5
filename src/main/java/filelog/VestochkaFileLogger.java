package filelog;

import android.util.Log;

/**
 * The messenger's log: the repositories write what each server and database call did.
 */
public final class VestochkaFileLogger {
    private static final String TAG = "Vestochka";

    public final void debug(String message) {
        Log.d(TAG, message);
    }

    public final void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
