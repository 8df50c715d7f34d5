/*
 * Owns one TaskImpl, hands it out through getTask and completes it with a result or an exception.
 * The try methods return TaskImpl's boolean instead.
 */
package tasks;

public class TaskCompletionSource<TResult> {
    private final TaskImpl task = new TaskImpl();

    public TaskCompletionSource() {
    }

    /**
     * Cancelling the token marks this source's task canceled through CancelForwarder.
     */
    public TaskCompletionSource(CancellationToken cancellationToken) {
        cancellationToken.register(new CancelForwarder(this));
    }

    /**
     * Static accessor that CancelForwarder uses to reach the task.
     */
    static TaskImpl getTaskImpl(TaskCompletionSource source) {
        return source.task;
    }

    public Task<TResult> getTask() {
        return this.task;
    }

    public void setException(Exception exc) {
        this.task.setException(exc);
    }

    public void setResult(TResult result) {
        this.task.setResult(result);
    }

    public boolean trySetException(Exception exc) {
        return this.task.trySetException(exc);
    }

    public boolean trySetResult(TResult result) {
        return this.task.trySetResult(result);
    }
}
