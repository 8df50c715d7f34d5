/*
 * Derives a value from a finished task; then may throw IOException.
 */
package tasks;

import java.io.IOException;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws IOException;
}
