package handler;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler bound to the looper it is given (the main looper where the task executors use it).
 */
public class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
    }
}
