/*
 * Executor that posts each runnable to a MainHandler built on the main looper.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import handler.MainHandler;

import java.util.concurrent.Executor;

final class MainThreadExecutor implements Executor {
    private final Handler handler = new MainHandler(Looper.getMainLooper());

    public MainThreadExecutor() {
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
