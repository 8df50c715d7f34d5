/*
 * Unchecked wrapper for a failure cause; ContinuationRunnable unwraps it.
 */
package tasks;

public class ExecutionRuntimeException extends RuntimeException {
    public ExecutionRuntimeException(Throwable th) {
        super(th);
    }
}
