/*
 * Runnable that a complete dispatcher puts on its executor. When run, it calls the listener with
 * the task while holding the dispatcher's lock.
 */
package tasks;

final class CompleteNotifier implements Runnable {
    final OnCompleteDispatcher owner;
    final Task task;

    CompleteNotifier(OnCompleteDispatcher onCompleteDispatcher, Task task) {
        this.owner = onCompleteDispatcher;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (OnCompleteDispatcher.getLock(this.owner)) {
            // Checked again here because the runnable runs later than the dispatch check.
            if (OnCompleteDispatcher.getListener(this.owner) != null) {
                OnCompleteDispatcher.getListener(this.owner).onComplete(this.task);
            }
        }
    }
}
