/*
 * Holds completion listeners in the order they arrive and drains them for a task. enqueue only
 * adds to the queue, and dispatchAll polls one listener at a time. The dispatching flag stops a
 * second drain from starting while one runs. Listeners added during a drain are still picked up by
 * the running loop before it ends.
 */
package tasks;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

final class ListenerQueue {
    @GuardedBy("mLock")
    private boolean dispatching;
    @GuardedBy("mLock")
    private Queue queue;
    private final Object lock = new Object();

    public final void enqueue(CompletionListener completionListener) {
        synchronized (this.lock) {
            if (this.queue == null) {
                this.queue = new ArrayDeque();
            }
            this.queue.add(completionListener);
        }
    }

    public final void dispatchAll(Task task) {
        synchronized (this.lock) {
            // Returns quietly before the first enqueue, since the queue is created only when
            // needed.
            if (this.queue == null || this.dispatching) {
                return;
            }
            this.dispatching = true;
        }
        // Each listener is polled under the lock but runs outside it.
        while (true) {
            CompletionListener completionListener;
            synchronized (this.lock) {
                completionListener = (CompletionListener) this.queue.poll();
                if (completionListener == null) {
                    // The flag is cleared in the same locked step that finds the queue empty, so a
                    // later enqueue can be drained by the next dispatchAll.
                    this.dispatching = false;
                    return;
                }
            }
            completionListener.dispatch(task);
        }
    }
}
