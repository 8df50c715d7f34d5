/*
 * Runnable that a failure dispatcher queues. When run, it hands the task's exception to the
 * listener while holding the dispatcher's lock.
 */
package tasks;

import com.google.android.gms.common.internal.Preconditions;

final class FailureNotifier implements Runnable {
    final OnFailureDispatcher owner;
    final Task task;

    FailureNotifier(OnFailureDispatcher onFailureDispatcher, Task task) {
        this.owner = onFailureDispatcher;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (OnFailureDispatcher.getLock(this.owner)) {
            if (OnFailureDispatcher.getListener(this.owner) != null) {
                // checkNotNull throws NullPointerException if the failed task holds no exception.
                OnFailureDispatcher.getListener(this.owner).onFailure((Exception) Preconditions.checkNotNull(this.task.getException()));
            }
        }
    }
}
