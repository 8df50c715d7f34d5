/*
 * Builds the error reported when a task that is already complete is completed again; the message
 * names its first outcome.
 */
package tasks;

public final class DuplicateTaskCompletionException extends IllegalStateException {
    private DuplicateTaskCompletionException(String str, Throwable th) {
        super(str, th);
    }

    /**
     * Outcomes are checked in order: failure, then success, then cancellation. For example, a task
     * that succeeded with 5 gives "Complete with: result 5".
     */
    public static IllegalStateException createFor(Task<?> task) {
        String str;
        if (!task.isComplete()) {
            return new IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.");
        }
        Exception exception = task.getException();
        if (exception != null) {
            str = "failure";
        } else if (task.isSuccessful()) {
            str = "result ".concat(String.valueOf(task.getResult()));
        } else {
            str = task.isCanceled() ? "cancellation" : "unknown issue";
        }
        // The cause is the task's exception, so it is null unless the task failed.
        return new DuplicateTaskCompletionException("Complete with: ".concat(String.valueOf(str)), exception);
    }
}
