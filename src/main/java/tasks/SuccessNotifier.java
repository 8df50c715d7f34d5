/*
 * Runnable that a success dispatcher queues. When run, it passes the task's result to the listener
 * while holding the dispatcher's lock.
 */
package tasks;

final class SuccessNotifier implements Runnable {
    final OnSuccessDispatcher owner;
    final Task task;

    SuccessNotifier(OnSuccessDispatcher onSuccessDispatcher, Task task) {
        this.owner = onSuccessDispatcher;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (OnSuccessDispatcher.getLock(this.owner)) {
            if (OnSuccessDispatcher.getListener(this.owner) != null) {
                // The result is read only while a listener is still set.
                OnSuccessDispatcher.getListener(this.owner).onSuccess(this.task.getResult());
            }
        }
    }
}
