/*
 * Maps a successful result to a follow-on task.
 */
package tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result);
}
