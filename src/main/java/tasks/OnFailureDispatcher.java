/*
 * Sends only failed tasks to one failure listener on the given executor, through a
 * FailureNotifier.
 */
package tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/**
 * FailureNotifier reads the lock and the listener through the static accessors below.
 */
final class OnFailureDispatcher implements CompletionListener {
    private final Executor executor;
    private final Object lock = new Object();
    @GuardedBy("mLock")
    @Nullable
    private OnFailureListener listener;

    public OnFailureDispatcher(Executor executor, OnFailureListener onFailureListener) {
        this.executor = executor;
        this.listener = onFailureListener;
    }

    static OnFailureListener getListener(OnFailureDispatcher onFailureDispatcher) {
        return onFailureDispatcher.listener;
    }

    static Object getLock(OnFailureDispatcher onFailureDispatcher) {
        return onFailureDispatcher.lock;
    }

    @Override // tasks.CompletionListener
    public final void dispatch(Task task) {
        // Successful and canceled tasks are both skipped, so a canceled task never reaches
        // onFailure.
        if (task.isSuccessful()) {
            return;
        }
        if (task.isCanceled()) {
            return;
        }
        // Checked again inside FailureNotifier, which runs later on the executor.
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new FailureNotifier(this, task));
    }
}
