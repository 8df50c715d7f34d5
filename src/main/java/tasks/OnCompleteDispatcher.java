/*
 * Sends every task outcome, whether success, failure or cancellation, to one complete listener on
 * the given executor through a CompleteNotifier.
 */
package tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

final class OnCompleteDispatcher implements CompletionListener {
    private final Executor executor;
    private final Object lock = new Object();
    @GuardedBy("mLock")
    @Nullable
    private OnCompleteListener listener;

    public OnCompleteDispatcher(Executor executor, OnCompleteListener onCompleteListener) {
        this.executor = executor;
        this.listener = onCompleteListener;
    }

    static OnCompleteListener getListener(OnCompleteDispatcher onCompleteDispatcher) {
        return onCompleteDispatcher.listener;
    }

    static Object getLock(OnCompleteDispatcher onCompleteDispatcher) {
        return onCompleteDispatcher.lock;
    }

    @Override // tasks.CompletionListener
    public final void dispatch(Task task) {
        // The lock is held only for the null check. CompleteNotifier repeats the check when it
        // runs, which may be later and on another thread.
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new CompleteNotifier(this, task));
    }
}
