/*
 * Sends only successful tasks to one success listener on the given executor, through a
 * SuccessNotifier.
 */
package tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

final class OnSuccessDispatcher implements CompletionListener {
    private final Executor executor;
    private final Object lock = new Object();
    @GuardedBy("mLock")
    @Nullable
    private OnSuccessListener listener;

    public OnSuccessDispatcher(Executor executor, OnSuccessListener onSuccessListener) {
        this.executor = executor;
        this.listener = onSuccessListener;
    }

    static OnSuccessListener getListener(OnSuccessDispatcher onSuccessDispatcher) {
        return onSuccessDispatcher.listener;
    }

    static Object getLock(OnSuccessDispatcher onSuccessDispatcher) {
        return onSuccessDispatcher.lock;
    }

    @Override // tasks.CompletionListener
    public final void dispatch(Task task) {
        // Failed and canceled tasks fall through without any call to the executor.
        if (task.isSuccessful()) {
            // SuccessNotifier repeats this null check when it runs.
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new SuccessNotifier(this, task));
        }
    }
}
