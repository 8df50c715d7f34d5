/*
 * Runs a success continuation on a finished task's result and links the task it returns back to
 * its ContinuationCompleter. Thrown exceptions and null returns become failure or cancellation of
 * the follow-on task.
 */
package tasks;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

final class ContinuationRunnable implements Runnable {
    final ContinuationCompleter owner;
    final Task task;

    ContinuationRunnable(ContinuationCompleter continuationCompleter, Task task) {
        this.owner = continuationCompleter;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Task task;
        try {
            task = ContinuationCompleter.getContinuation(this.owner).then(this.task.getResult());
        } catch (ExecutionRuntimeException e) {
            // An Exception cause is passed on unwrapped, while a cause that is not an Exception,
            // such as an Error, fails with the wrapper itself.
            if (e.getCause() instanceof Exception) {
                this.owner.onFailure((Exception) e.getCause());
                return;
            } else {
                this.owner.onFailure(e);
                return;
            }
        } catch (CancellationException e) {
            this.owner.onCanceled();
            return;
        } catch (Exception e) {
            this.owner.onFailure(e);
            return;
        }
        // With no task, no listeners would ever be attached and the follow-on task would never
        // complete, so it fails with a NullPointerException instead.
        if (task == null) {
            this.owner.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // The continuation's task forwards its outcome to the owner on the calling thread.
        Executor executor = TaskExecutors.DIRECT;
        task.addOnSuccessListener(executor, this.owner);
        task.addOnCanceledListener(executor, this.owner);
        task.addOnFailureListener(executor, this.owner);
    }
}
